package com.vmware.vcac.platform.rest.data;

import java.util.List;

/** Stand-in for the platform's page of items. */
public class Resources<T> {

    public List<T> content;

    public List<T> getContent() {
        return content;
    }
}
