package com.quarevo.user.bean;

import java.io.Serializable;

/**
 * A service priced in beans: bean count, id, image, name and a separate serviceId it points at;
 * Serializable, holding only primitives and strings.
 */
public class BeansService implements Serializable {
    private int beans;
    private int id;
    private String image;
    private String name;
    private long serviceId;

    public int getBeans() {
        return beans;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getServiceId() {
        return serviceId;
    }
}
