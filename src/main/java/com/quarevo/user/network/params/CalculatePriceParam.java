/*
 * Mutable request body for pricing an order. Callers fill in the address, chosen services, service
 * time, user, coupon and cart flag through setters. Every getter returns the stored reference as
 * is. Nothing is validated here, so required fields depend on the caller.
 */
package com.quarevo.user.network.params;

import java.util.List;

/**
 * Request body for pricing and placing a service order. The fields are boxed, so a field that was
 * never set stays null instead of zero.
 */
public class CalculatePriceParam {
    private String remark;
    private Long addressId;
    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * this getter.
     */
    private List<ServiceParam> serviceIds;
    /**
     * A plain String, so the time format is whatever the caller supplies.
     */
    private String serviceTime;
    private Long userId;
    private Long userCouponId;
    /**
     * An Integer flag rather than a boolean; its values come from callers.
     */
    private Integer isCart;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public List<ServiceParam> getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(List<ServiceParam> serviceIds) {
        this.serviceIds = serviceIds;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Integer getIsCart() {
        return isCart;
    }

    public void setIsCart(Integer isCart) {
        this.isCart = isCart;
    }
}
