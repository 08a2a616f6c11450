/*
 * A LitePal-persisted record holding name, the key jiluActivity queries by, and shuju, a
 * ";"-separated string whose first six parts jiluAdapter displays.
 */
package com.landelia.memory.content;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class jiluData extends LitePalSupport implements Serializable {

    public String name;
    public String shuju;

    public void setShuju(String shuju) {
        this.shuju = shuju;
    }

    public String getShuju() {
        return shuju;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
