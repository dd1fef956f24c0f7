// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the order being paid.
package com.cashfree.pg.core.hidden.network.response.models.config;

public class OrderDetails {
    private final String orderId, orderCurrency, customerPhone;
    private final double orderAmount;

    public OrderDetails(String orderId, double orderAmount, String orderCurrency, String customerPhone) {
        this.orderId = orderId;
        this.orderAmount = orderAmount;
        this.orderCurrency = orderCurrency;
        this.customerPhone = customerPhone;
    }

    public String getOrderId() { return orderId; }
    public double getOrderAmount() { return orderAmount; }
    public String getOrderCurrency() { return orderCurrency; }
    public String getCustomerPhone() { return customerPhone; }
}
