package org.raldelor.check;

import java.util.List;

/**
 * The result of one Validator run: every {@code violations} found, in order. A {@code null} list is
 * stored as an empty one, so CheckException can read it directly.
 */
public record Report(List<Violation> violations) {
    /** A null list becomes an empty one. */
    public Report {
        if (violations == null) violations = List.of();
    }

    /** Returns true only for a non-null Report with no violations. */
    public static boolean ok(Report r) {
        return r != null && r.violations().isEmpty();
    }
}
