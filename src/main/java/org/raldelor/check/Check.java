package org.raldelor.check;

/** Check runs a Validator and turns a failing Report into a thrown CheckException. */
public final class Check {
    private Check() {}

    /**
     * Validates decoded with v and returns the resulting Report when it passes;
     * otherwise it throws a CheckException carrying the Report.
     *
     * <p>A {@code null} Validator is a no-op and returns {@code null} (no Report),
     * so callers can always invoke this without a null guard; the {@code null}
     * return signals the no-op distinctly from a passing {@code Report}.
     */
    public static Report validate(Validator v, Object decoded) {
        if (v == null) {
            return null;
        }
        Report r = v.validate(decoded);
        // A failing Report is never returned; the caller reaches it only through
        // CheckException.report().
        if (!Report.ok(r)) {
            throw new CheckException(r);
        }
        return r;
    }
}
