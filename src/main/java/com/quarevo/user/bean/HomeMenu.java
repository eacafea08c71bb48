/*
 * A home-screen menu node that nests: childTypes holds more HomeMenu nodes, and productList holds
 * IntegralGood entries. Besides its id, images and texts it carries the int codes isHot, pid and
 * showType. Serializable; name, isHot and childTypes can be changed after reading, every other
 * field is read-only.
 */
package com.quarevo.user.bean;

import java.io.Serializable;
import java.util.List;

public class HomeMenu implements Serializable {
    private String backgroundImage;
    /**
     * Same type as the node itself, so the tree can go to any depth; a null list means no children
     * were set.
     */
    private List<HomeMenu> childTypes;
    private String defaultImg;
    private String description;
    private String iconUrl;
    private int id;
    private String imgUrl;
    private int isHot;
    private String name;
    private int pid;
    /**
     * Its element type IntegralGood is Serializable, which Java serialization of this node needs
     * when the list is written out.
     */
    private List<IntegralGood> productList;
    private int showType;
    private String title;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<HomeMenu> getChildTypes() {
        return childTypes;
    }

    public void setChildTypes(List<HomeMenu> childTypes) {
        this.childTypes = childTypes;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPid() {
        return pid;
    }

    public List<IntegralGood> getProductList() {
        return productList;
    }

    public int getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }
}
