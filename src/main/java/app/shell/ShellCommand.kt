package app.shell

/** The shell commands the root check runs. */
enum class ShellCommand(val command: Array<String>) {
    check_su_binary(arrayOf("/system/xbin/which", "su")),
    check_daemon_su(arrayOf("ps")),
    check_su(arrayOf("which", "su")),
    run_su(arrayOf("su"))
}
