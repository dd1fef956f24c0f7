/*
 * Holds a single RuleSet, fixed at construction and never reassigned.
 */
package app.wrapper;

import app.rules.RuleSet;

public final class ConfigHolder {
    public final RuleSet config;

    public ConfigHolder(RuleSet config) {
        this.config = config;
    }
}
