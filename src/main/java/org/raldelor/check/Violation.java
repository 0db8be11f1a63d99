package org.raldelor.check;

/**
 * A single constraint violation: the {@code path} to the failing field, the {@code ruleId}, and the
 * human {@code message}. A {@code null} component is stored as "". Equality is by value across all
 * three components.
 */
public record Violation(String path, String ruleId, String message) {
    /**
     * Nulls become "" so CheckException can call isEmpty directly, and a null component equals an
     * empty one.
     */
    public Violation {
        if (path == null) path = "";
        if (ruleId == null) ruleId = "";
        if (message == null) message = "";
    }
}
