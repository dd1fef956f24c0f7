/*
 * Maps each SharedStateResolution ordinal to a case number for switch statements: ANY to 1,
 * LAST_SET to 2, and any other constant stays 0.
 */
package app.eventhub;

import com.adobe.marketing.mobile.SharedStateResolution;

public abstract class SharedStateResolutionSwitch {
    public static final int[] $SwitchMap$com$adobe$marketing$mobile$SharedStateResolution = new int[SharedStateResolution.values().length];

    static {
        $SwitchMap$com$adobe$marketing$mobile$SharedStateResolution[SharedStateResolution.ANY.ordinal()] = 1;
        $SwitchMap$com$adobe$marketing$mobile$SharedStateResolution[SharedStateResolution.LAST_SET.ordinal()] = 2;
    }
}
