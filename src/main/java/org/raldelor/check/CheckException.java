package org.raldelor.check;

/** CheckException is the error Check throws when validation fails. It carries the full Report. */
public final class CheckException extends RuntimeException {
    /**
     * Transient, so a serialized copy of this exception comes back with a null Report.
     */
    private final transient Report report;

    public CheckException(Report report) {
        super(message(report));
        this.report = report;
    }

    /** Returns the full Report. */
    public Report report() {
        return report;
    }

    private static String message(Report r) {
        int n = r == null ? 0 : r.violations().size();
        if (n == 0) {
            return "check: validation failed";
        }
        Violation v = r.violations().get(0);
        String msg = v.message();
        if (!v.path().isEmpty()) {
            msg = v.path() + ": " + msg;
        }
        if (!v.ruleId().isEmpty()) {
            msg = msg + " (" + v.ruleId() + ")";
        }
        // Three violations, the first with path a.b, rule min and message low, give "check: 3
        // violations; first: a.b: low (min)".
        return n == 1 ? "check: " + msg : "check: " + n + " violations; first: " + msg;
    }
}
