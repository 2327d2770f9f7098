// Stand-in for AndroidPicker's address entity (com.github.gzuliyujiang, which no registry serves): a county (district) as the
// address lookups (api/v3 address) return it, shown in the address wheels by its name.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class CountyEntity implements Serializable {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The text a wheel shows for this entry. */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
