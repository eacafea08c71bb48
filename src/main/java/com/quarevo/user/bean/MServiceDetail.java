/*
 * Full detail of one service: names, images, description text, prices and counts, gift data and
 * the packs of a year meal. Most fields are read-only; isCollect alone has a setter, so it is the
 * one value that can change after the record is read. Gifts arrive in two lists of different
 * types, relationServiceId and relationProductId, and Relation wraps either kind into one row type
 * so a single list can hold both. getYearMealPackByType is the only lookup, searching
 * servicePackList by pack type.
 */
package com.quarevo.user.bean;

import java.util.List;

public class MServiceDetail {
    private String buyDate;
    private String chooseImg;
    /**
     * Number of good comments; percent below is the number of all comments.
     */
    private int favorablePercent;
    private float firstReduce;
    private int giveCount;
    private float giveMoney;
    private int givePoint;
    private long id;
    private String image;
    private String imageRemark;
    /**
     * An int flag, not a boolean; setIsCollect writes whatever int it is given.
     */
    private int isCollect;
    private int isGive;
    private int isSetmeal;
    private int limitDay;
    private int lowNum;
    private int mealCount;
    private int orderMode;
    private int percent;
    private float price;
    /**
     * Despite the Id in the name, each entry is a whole RelationProduct with name, count and
     * product id.
     */
    private List<RelationProduct> relationProductId;
    /**
     * Like relationProductId, each entry is a full RelationService object, not a bare id.
     */
    private List<RelationService> relationServiceId;
    private float salePrice;
    private int sales;
    /**
     * Image address strings, kept as a list and returned as-is.
     */
    private List<String> scrollImg;
    private List<ServicePrice> serviceCharges2;
    private String serviceDescription;
    private String serviceName;
    /**
     * The year meal's packs; read only through getYearMealPackByType.
     */
    private List<YearMealPack> servicePackList;
    private String serviceRole;
    private long shopId;
    private int type;
    private String unitTypeName;
    private String unitTypeStr;
    private float vipPrice;

    public String getBuyDate() {
        return buyDate;
    }

    public String getChooseImg() {
        return chooseImg;
    }

    public int getFavorablePercent() {
        return favorablePercent;
    }

    public float getFirstReduce() {
        return firstReduce;
    }

    public int getGiveCount() {
        return giveCount;
    }

    public float getGiveMoney() {
        return giveMoney;
    }

    public int getGivePoint() {
        return givePoint;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageRemark() {
        return imageRemark;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsGive() {
        return isGive;
    }

    public int getIsSetmeal() {
        return isSetmeal;
    }

    public int getLimitDay() {
        return limitDay;
    }

    public int getLowNum() {
        return lowNum;
    }

    public int getMealCount() {
        return mealCount;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public int getPercent() {
        return percent;
    }

    public float getPrice() {
        return price;
    }

    public List<RelationProduct> getRelationProductId() {
        return relationProductId;
    }

    public List<RelationService> getRelationServiceId() {
        return relationServiceId;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public int getSales() {
        return sales;
    }

    public List<String> getScrollImg() {
        return scrollImg;
    }

    public List<ServicePrice> getServiceCharges2() {
        return serviceCharges2;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceRole() {
        return serviceRole;
    }

    public long getShopId() {
        return shopId;
    }

    public int getType() {
        return type;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public String getUnitTypeStr() {
        return unitTypeStr;
    }

    public float getVipPrice() {
        return vipPrice;
    }

    /**
     * The pack of the given type (1 silver, 2 platinum, 3 diamond), or null when there is none.
     */
    public YearMealPack getYearMealPackByType(int type) {
        // A detail with no pack list at all yields null, the same as one whose packs lack the
        // type.
        if (servicePackList == null) {
            return null;
        }
        // Linear scan returning the first match, so of two packs with the same type the later is
        // never returned; for example, packs of types 1 and 3 asked for type 2 give null.
        for (YearMealPack pack : servicePackList) {
            if (pack.getType() == type) {
                return pack;
            }
        }
        return null;
    }

    /**
     * A service given away with this service.
     */
    public static class RelationService {
        private int count;
        private String name;
        private long serviceId;

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        /**
         * serviceId names the gifted service, apart from the id of the detail that lists it.
         */
        public long getServiceId() {
            return serviceId;
        }
    }

    /**
     * A mall good given away with this service.
     */
    public static class RelationProduct {
        private int count;
        private String name;
        private long productId;

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public long getProductId() {
            return productId;
        }
    }

    /**
     * One row of the gift list: either a given service or a given good, told apart by type.
     */
    public static class Relation {
        /**
         * Values of type: a row built from a service reports 1, one built from a product reports
         * 2.
         */
        public static final int ITEM_TYPE_SERVICE = 1;
        public static final int ITEM_TYPE_PRODUCT = 2;

        /**
         * Final and set by the chosen constructor, so it always matches which constructor built
         * the row; the field that constructor does not set stays null.
         */
        private final int type;
        private RelationService service;
        private RelationProduct product;

        /**
         * A service row: getProduct returns null for it.
         */
        public Relation(RelationService service) {
            this.type = ITEM_TYPE_SERVICE;
            this.service = service;
        }

        /**
         * A product row: getService returns null for it.
         */
        public Relation(RelationProduct product) {
            this.type = ITEM_TYPE_PRODUCT;
            this.product = product;
        }

        /**
         * Check this before reading getService or getProduct, since only the one matching the type
         * is set.
         */
        public int getType() {
            return type;
        }

        public RelationService getService() {
            return service;
        }

        public RelationProduct getProduct() {
            return product;
        }
    }
}
