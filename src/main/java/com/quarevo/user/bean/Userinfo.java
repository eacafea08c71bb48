/*
 * Holds one user's profile and balance values as a plain mutable object. Each private field has a
 * public getter that returns it and a setter that overwrites it, with no validation, derived
 * values or side effects. Until a setter runs, primitive fields read as zero and object fields as
 * null. Constant declares static giveCount and maxGiveCount fields with the same types as the ones
 * here.
 */
package com.quarevo.user.bean;

public class Userinfo {

    /**
     * 剩余贝壳数
     */
    private int beans;
    /**
     * 邀请人ID
     */
    private String inviteCode;

    /**
     * 是否团长 0，不是,1团长
     */
    private int isCaptain;
    /**
     * 爱心捐赠次数
     */
    private int giveCount;
    /**
     * This is the only boxed numeric field, so unlike giveCount it stays null when never set. Code
     * that unboxes it into an int throws NullPointerException in that case.
     */
    private Integer maxGiveCount;
    /**
     * 邀请人姓名
     */
    private String inviteUserName;

    /**
     * The int fields below carry no range checks here; each setter stores whatever value it is
     * handed, including negatives.
     */
    private int attentionService;
    private int attentionShop;
    private int source;
    private int status;
    private int userCart;
    private long pid;
    private long saleId;
    /**
     * The float fields (account, donateCount, helpAccount, point, shareAccount) keep only about
     * seven significant digits. For example, 0.1f is held as roughly 0.100000001, so repeated
     * additions on them can drift by small amounts.
     */
    private float account;
    private float donateCount;
    private float helpAccount;
    private String avatar;
    /**
     * createDate, lucakTimeOut and memberTimeOut are kept as raw strings; no date parsing or
     * format check happens in this class, so any reader has to parse them itself.
     */
    private String createDate;
    private String displayName;
    /**
     * id, pid and saleId are long, so values above Integer.MAX_VALUE (2147483647) fit without
     * overflow.
     */
    private long id;
    /**
     * isLucky, isMember and isPartner are int rather than boolean, and nothing here restricts them
     * to 0 or 1.
     */
    private int isLucky;
    private int isMember;
    private int isPartner;
    private String lucakTimeOut;
    private String memberTimeOut;
    private String phone;
    private float point;
    private int sex;
    private float shareAccount;
    private String unid;
    private int coupon;
    private int attentionWorkUser;

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getIsCaptain() {
        return isCaptain;
    }

    public void setIsCaptain(int isCaptain) {
        this.isCaptain = isCaptain;
    }

    public int getGiveCount() {
        return giveCount;
    }

    public void setGiveCount(int giveCount) {
        this.giveCount = giveCount;
    }

    /**
     * Returns null when maxGiveCount was never set or was set to null, whereas getGiveCount
     * returns 0 when giveCount was never set.
     */
    public Integer getMaxGiveCount() {
        return maxGiveCount;
    }

    /**
     * Accepts null and stores it as is, so a later getMaxGiveCount returns null rather than 0.
     */
    public void setMaxGiveCount(Integer maxGiveCount) {
        this.maxGiveCount = maxGiveCount;
    }

    public String getInviteUserName() {
        return inviteUserName;
    }

    public void setInviteUserName(String inviteUserName) {
        this.inviteUserName = inviteUserName;
    }

    public float getDonateCount() {
        return donateCount;
    }

    public void setDonateCount(float donateCount) {
        this.donateCount = donateCount;
    }

    public float getHelpAccount() {
        return helpAccount;
    }

    public void setHelpAccount(float helpAccount) {
        this.helpAccount = helpAccount;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public String getLucakTimeOut() {
        return lucakTimeOut;
    }

    public void setLucakTimeOut(String lucakTimeOut) {
        this.lucakTimeOut = lucakTimeOut;
    }

    public String getMemberTimeOut() {
        return memberTimeOut;
    }

    public void setMemberTimeOut(String memberTimeOut) {
        this.memberTimeOut = memberTimeOut;
    }

    public float getAccount() {
        return account;
    }

    public void setAccount(float account) {
        this.account = account;
    }

    public int getAttentionService() {
        return attentionService;
    }

    public void setAttentionService(int attentionService) {
        this.attentionService = attentionService;
    }

    public int getAttentionShop() {
        return attentionShop;
    }

    public void setAttentionShop(int attentionShop) {
        this.attentionShop = attentionShop;
    }

    public int getAttentionWorkUser() {
        return attentionWorkUser;
    }

    public void setAttentionWorkUser(int attentionWorkUser) {
        this.attentionWorkUser = attentionWorkUser;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }


    /**
     * Returns 0 when setId was never called, because id is a primitive long.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsLucky() {
        return isLucky;
    }

    public void setIsLucky(int isLucky) {
        this.isLucky = isLucky;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getSaleId() {
        return saleId;
    }

    public void setSaleId(long saleId) {
        this.saleId = saleId;
    }

    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public float getShareAccount() {
        return shareAccount;
    }

    public void setShareAccount(float shareAccount) {
        this.shareAccount = shareAccount;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public int getUserCart() {
        return userCart;
    }

    public void setUserCart(int userCart) {
        this.userCart = userCart;
    }
}
