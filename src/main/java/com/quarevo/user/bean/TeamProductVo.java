/*
 * Serializable, read-only group-buy product. It holds an id, name, image, price, unit name, start
 * and end dates as strings, and team size limits. It also holds a person count, a table id and
 * type, SeckillServiceCharge lines and GroupBuyCaptain entries.
 */
package com.quarevo.user.bean;

import java.io.Serializable;
import java.util.List;

public class TeamProductVo implements Serializable {
    private String endDate;
    private long id;
    private String image;
    /**
     * minTeamCount and maxTeamCount are stored as given; nothing here checks that min is at most
     * max.
     */
    private int maxTeamCount;
    private int minTeamCount;
    private String name;
    private int personCount;
    private float price;
    private List<SeckillServiceCharge> serviceCharge;
    private String startDate;
    private long tableId;
    private int tableType;
    /**
     * Serializing a product with a non-null list of entries requires GroupBuyCaptain to be
     * serializable, since this field is not transient.
     */
    private List<GroupBuyCaptain> teamCaptain;
    private String unitTypeName;

    public String getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getMaxTeamCount() {
        return maxTeamCount;
    }

    public int getMinTeamCount() {
        return minTeamCount;
    }

    public String getName() {
        return name;
    }

    public int getPersonCount() {
        return personCount;
    }

    public float getPrice() {
        return price;
    }

    public List<SeckillServiceCharge> getServiceCharge() {
        return serviceCharge;
    }

    public String getStartDate() {
        return startDate;
    }

    public long getTableId() {
        return tableId;
    }

    public int getTableType() {
        return tableType;
    }

    public List<GroupBuyCaptain> getTeamCaptain() {
        return teamCaptain;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }
}
