package ui.extensions;

import condition.BaseCondition;

/**
 * Adds nothing to BaseCondition. It is final, so no class can extend it.
 */
public final class DefaultExtension extends BaseCondition {}
