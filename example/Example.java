/*
 * Runs a lambda Validator over two Orders through Check.validate: the valid order's result is
 * printed, and the invalid order's CheckException message is printed.
 */
import java.util.ArrayList;
import java.util.List;
import org.raldelor.check.*;

/** Validates an order of its own with a Validator of its own: one passes, one fails. */
public class Example {
    record Order(String id, int quantity) {}

    public static void main(String[] args) {
        Validator orders = decoded -> {
            Order o = (Order) decoded;
            List<Violation> found = new ArrayList<>();
            if (o.id().isEmpty()) found.add(new Violation("order.id", "required", "missing"));
            if (o.quantity() < 1) found.add(new Violation("order.quantity", "min", "below 1"));
            return new Report(found);
        };
        System.out.println("passed: " + Check.validate(orders, new Order("A-1", 2)));
        try {
            // An empty id and a zero quantity give two violations, so the message reads check: 2
            // violations; first: order.id: missing (required).
            Check.validate(orders, new Order("", 0));
        } catch (CheckException e) {
            System.out.println("failed: " + e.getMessage());
        }
    }
}
