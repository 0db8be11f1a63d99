/*
 * Tests pin down Check.validate from outside: its return value, the exact CheckException message
 * for one or several violations, the null validator and null report cases, and what survives
 * serialization. The finding stub ignores its input, and failing asserts that the call throws.
 */
package org.raldelor.check;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import org.junit.jupiter.api.Test;

class CheckTest {
    static final Violation LOW = new Violation("a.b", "min", "low");

    /** A Validator that reports the given violations whatever it is handed. */
    static Validator finding(Violation... found) {
        // Called with no arguments, this gives an empty Report, which Check.validate treats as
        // passing.
        return decoded -> new Report(List.of(found));
    }

    static CheckException failing(Validator v) {
        return assertThrows(CheckException.class, () -> Check.validate(v, "x"));
    }

    @Test
    void passingValueReturnsItsReport() {
        Report r = Check.validate(finding(), "x");
        assertTrue(Report.ok(r));
    }

    @Test
    void failingValueThrowsWithEveryViolationAndNamesTheFirst() {
        assertEquals("check: a.b: low (min)", failing(finding(LOW)).getMessage());
        Violation second = new Violation("c", "max", "high");
        Violation third = new Violation("d", "req", "missing");
        CheckException e = failing(finding(LOW, second, third));
        // With more than one violation, the message gives the count and only the first violation,
        // while the report keeps all three in order.
        assertEquals("check: 3 violations; first: a.b: low (min)", e.getMessage());
        assertEquals(List.of(LOW, second, third), e.report().violations());
    }

    @Test
    void noValidatorIsANoOp() {
        assertNull(Check.validate(null, "x"));
    }

    @Test
    void serializedExceptionKeepsMessageAndDropsReport() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(failing(finding(LOW)));
        }
        CheckException back = (CheckException) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("check: a.b: low (min)", back.getMessage());
        // The report is not restored after deserialization, so code reading a deserialized
        // exception must handle a null report.
        assertNull(back.report());
    }

    @Test
    void nullPathOrRuleIsLeftOutOfTheMessage() {
        Violation bare = new Violation(null, null, "low");
        // Violation turns a null path and rule into empty strings, and empty parts are left out of
        // the message.
        assertEquals(new Violation("", "", "low"), bare);
        assertEquals("check: low", failing(finding(bare)).getMessage());
    }

    @Test
    void validatorReturningNullFails() {
        CheckException e = failing(decoded -> null);
        assertEquals("check: validation failed", e.getMessage());
        assertNull(e.report());
    }
}
