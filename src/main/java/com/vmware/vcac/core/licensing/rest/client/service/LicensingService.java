/*
 * Lists licenses a page at a time and submits serial key information, both against the same
 * licenses path through the inherited get and post helpers.
 */
package com.vmware.vcac.core.licensing.rest.client.service;

import com.vmware.vcac.licensing.rest.stubs.License;
import com.vmware.vcac.licensing.rest.stubs.SerialKeyInfo;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class LicensingService extends AbstractService {

    public LicensingService( RestClient restClient ) {
        super(restClient);
    }

    /**
     * Unlike the assets and dlfs paths, this one has no trailing slash, and both methods use it as
     * given.
     */
    public static final String LICENSE_URL = "licenses";
    private static final ParameterizedTypeReference<Resources<License>> LICENSE_REFERENCE = new ParameterizedTypeReference<Resources<License>>() {};

    public Collection<License> getLicenses(Pageable pageable) {
        Resources<License> licenses = get(LICENSE_URL, pageable, LICENSE_REFERENCE);
        return licenses.getContent();
    }

    public void addSerialKeyInfo(SerialKeyInfo serialKeyInfo) {
        // Any response body is not passed back to the caller.
        post( LICENSE_URL, serialKeyInfo );
    }
}
