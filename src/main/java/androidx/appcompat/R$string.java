/*
 * Maps named strings of the appcompat package to int identifiers, as public static final fields on
 * a class that can't be instantiated. The fields with an initializer are compile-time constants.
 * The blank finals get their values in the static block when the class is initialized.
 */
package androidx.appcompat;

public final class R$string {

    /**
     * An initializer that is a constant expression makes this a compile-time constant, so Java
     * inlines its value into the classes that read it. Changing it means recompiling those classes
     * too.
     */
    public static final int abc_action_bar_home_description = 2132017155;

    public static final int abc_action_menu_overflow_description = 2132017157;

    public static final int abc_action_mode_done = 2132017158;

    public static final int abc_activity_chooser_view_see_all = 2132017159;

    public static final int abc_activitychooserview_choose_application = 2132017160;

    public static final int abc_search_hint = 2132017173;

    public static final int abc_searchview_description_clear = 2132017174;

    public static final int abc_searchview_description_query = 2132017175;

    public static final int abc_searchview_description_submit = 2132017177;

    public static final int abc_searchview_description_voice = 2132017178;

    public static final int abc_shareactionprovider_share_with = 2132017179;

    public static final int abc_shareactionprovider_share_with_application = 2132017180;

    public static final int abc_toolbar_collapse_description = 2132017181;

    public static final int search_menu_title = 2132019273;

    /**
     * Blank final with no initializer: it must be assigned exactly once in the static block below.
     * Code that reads it loads the value at run time instead of inlining it.
     */
    public static final int abc_action_bar_up_description;

    public static final int abc_capital_off;

    public static final int abc_capital_on;

    public static final int abc_menu_alt_shortcut_label;

    public static final int abc_menu_ctrl_shortcut_label;

    public static final int abc_menu_delete_shortcut_label;

    public static final int abc_menu_enter_shortcut_label;

    public static final int abc_menu_function_shortcut_label;

    public static final int abc_menu_meta_shortcut_label;

    public static final int abc_menu_shift_shortcut_label;

    public static final int abc_menu_space_shortcut_label;

    public static final int abc_menu_sym_shortcut_label;

    public static final int abc_prepend_shortcut_label;

    public static final int abc_searchview_description_search;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each blank final is assigned exactly once. Leaving one out, or assigning it twice, is a
        // compile error.
        abc_action_bar_up_description = 2132017156;
        abc_capital_off = 2132017161;
        abc_capital_on = 2132017162;
        abc_menu_alt_shortcut_label = 2132017163;
        abc_menu_ctrl_shortcut_label = 2132017164;
        abc_menu_delete_shortcut_label = 2132017165;
        abc_menu_enter_shortcut_label = 2132017166;
        abc_menu_function_shortcut_label = 2132017167;
        abc_menu_meta_shortcut_label = 2132017168;
        abc_menu_shift_shortcut_label = 2132017169;
        abc_menu_space_shortcut_label = 2132017170;
        abc_menu_sym_shortcut_label = 2132017171;
        abc_prepend_shortcut_label = 2132017172;
        abc_searchview_description_search = 2132017176;
    }

    /**
     * A private constructor stops instantiation, so every member is reached statically.
     */
    private R$string() {
    }
}
