package app.result

/** Taps in a vehicle document slot, named by its "choose_N" tag: pick a file, or remove the one shown. */
interface ResultListener {
    fun onChooseFile(slotTag: String)

    fun onRemoveFile(slotTag: String)
}
