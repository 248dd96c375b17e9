package com.vmware.vcac.licensing.rest.stubs;

import java.util.UUID;

public class Dlf {

    public UUID id;
    public String name;
}
