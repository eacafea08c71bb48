/*
 * An integral-store order: three identifiers (id, orderId and the orderSn string), the buyer's
 * real name, phone and address, delivery type and number, created and received date text, the
 * good's name, image and unit type, quantity and amounts. Int codes cover status, refund status,
 * order type, pay type, isFree and isReserve; the class gives them no meaning of its own.
 * Serializable with only primitive and string fields, and read-only throughout.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class IntegralOrder implements Serializable {
    private String createDate;
    private String deliveryNo;
    private String deliveryType;
    private long id;
    private String image;
    private int isFree;
    private int isReserve;
    private String name;
    private long orderId;
    private String orderSn;
    private int orderType;
    private int payType;
    /**
     * point is a float, unlike the int usePoint on IntegralGood, so fractional values survive.
     */
    private float point;
    private float postage;
    private float price;
    private int productNum;
    private String realName;
    private String receiveDate;
    private int refundStatus;
    private int status;
    /**
     * totalPrice is stored as given; the class does not derive it from price, productNum and
     * postage.
     */
    private float totalPrice;
    private String unitTypeName;
    private String userAddress;
    private String userPhone;

    public String getCreateDate() {
        return createDate;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public String getName() {
        return name;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayType() {
        return payType;
    }

    public float getPoint() {
        return point;
    }

    public float getPostage() {
        return postage;
    }

    public float getPrice() {
        return price;
    }

    public int getProductNum() {
        return productNum;
    }

    public String getRealName() {
        return realName;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getStatus() {
        return status;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
