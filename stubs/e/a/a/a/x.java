// Billing stand-in: one product id of a product-details query.
package e.a.a.a;

public final class x {
    public final String a;

    public x(String sku) {
        this.a = sku;
    }
}
