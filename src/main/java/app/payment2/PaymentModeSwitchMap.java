/*
 * Holds two static lookup tables, built once at class load, that turn enum ordinals into case
 * numbers 1 to 6 for switch statements; a slot left at 0 means the constant is not listed.
 */
package app.payment2;

import com.cashfree.pg.core.hidden.utils.CFPaymentModes;

import util.ScrollAxisTypes;

public abstract class PaymentModeSwitchMap {
    /**
     * Indexed by CFPaymentModes ordinal: UPI 1, EMI 2, NB 3, WALLET 4, PAY_LATER 5, CARD 6, so the
     * entry for NB selects case 3.
     */
    public static final int[] $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes = new int[CFPaymentModes.values().length];
    public static final int[] ordinalSwitchMap;

    static {
        // Each write sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the rest of the table still loads.
        try {
            $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.UPI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.EMI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.NB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.WALLET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.PAY_LATER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Sized by ScrollAxisTypes.values(8).length and filled at fixed indices 0, 3, 4, 1, 6 and
        // 5 with 1 to 6, so index 3 maps to 2.
        ordinalSwitchMap = new int[ScrollAxisTypes.values(8).length];
        try {
            ordinalSwitchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalSwitchMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalSwitchMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalSwitchMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalSwitchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalSwitchMap[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
