/*
 * Immutable holder for a name, content, province and city. The constructor runs
 * Intrinsics.checkNotNullParameter on each argument before assigning any field, so a null argument
 * throws and no partly built object escapes.
 */
package com.ralterix.bc.bean;

import kotlin.jvm.internal.Intrinsics;

public final class FengJingBean {
    private final String name;
    private final String content;
    private final String province;
    private final String city;

    public final String getName() {
        return name;
    }

    public final String getContent() {
        return content;
    }

    public final String getProvince() {
        return province;
    }

    public final String getCity() {
        return city;
    }

    public FengJingBean(String name, String content, String province, String city) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(city, "city");
        this.name = name;
        this.content = content;
        this.province = province;
        this.city = city;
    }

}
