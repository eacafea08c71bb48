/*
 * Extends GroupBuy with management data: an int status code, a team count, progress figures as
 * GroupBuyProgressInfo and the product as TeamProductVo. The two nested objects have setters, so
 * callers can replace them after the record is read; status and teamCount stay read-only.
 */
package com.quarevo.user.bean;

public class GroupBuyManageInfo extends GroupBuy {
    private GroupBuyProgressInfo dataVo;
    private TeamProductVo product;
    private int status;
    private int teamCount;

    public GroupBuyProgressInfo getDataVo() {
        return dataVo;
    }

    public void setDataVo(GroupBuyProgressInfo dataVo) {
        this.dataVo = dataVo;
    }

    public TeamProductVo getProduct() {
        return product;
    }

    public void setProduct(TeamProductVo product) {
        this.product = product;
    }

    public int getStatus() {
        return status;
    }

    public int getTeamCount() {
        return teamCount;
    }
}
