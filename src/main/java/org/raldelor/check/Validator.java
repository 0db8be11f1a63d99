package org.raldelor.check;

/**
 * A single-message semantic validator: all declared rules evaluated over an already-decoded value,
 * accumulated into a Report. The argument is typed as {@code Object}; an implementation casts it to
 * the concrete message type it validates.
 */
@FunctionalInterface
public interface Validator {
    /** Evaluates every declared rule over {@code decoded}, returning a Report of violations. */
    Report validate(Object decoded);
}
