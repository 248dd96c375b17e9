/*
 * Wraps create, read, list and delete calls for the dlfs resource. Single items are addressed by
 * appending the UUID string to the base path, and pages are decoded through a generic type token
 * into a Resources wrapper whose content is returned.
 */
package com.vmware.vcac.core.licensing.rest.client.service;

import com.vmware.vcac.licensing.rest.stubs.Dlf;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.error.RestException;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class DlfService extends AbstractService {

    private final static Logger logger = LoggerFactory.getLogger(DlfService.class);

    public DlfService( RestClient restClient ){
        super(restClient);
    }

    public static final String DLF_URL = "dlfs/";
    private static final ParameterizedTypeReference<Resources<Dlf>> DLF_REFERENCE = new ParameterizedTypeReference<Resources<Dlf>>() {};

    public Dlf addDlf(Dlf dlf) throws RestException
    {
        // Uses the RestTemplate directly rather than an inherited helper, so the base path is
        // resolved against the client root here and the response body is mapped to a Dlf.
        return getRestTemplate().postForObject(
                getRestClient().appendToRoot(DLF_URL),
                dlf, Dlf.class);
    }

    public Dlf getDlf(UUID dlfId)
    {
        return get(DLF_URL + dlfId.toString(), Dlf.class);
    }

    public Collection<Dlf> getDlfs(Pageable pageable)
    {
        Resources<Dlf> dlfs = get(DLF_URL, pageable, DLF_REFERENCE);
        return dlfs.getContent();
    }

    public void deleteDlf(UUID dlfId) throws RestException
    {
        delete(DLF_URL + dlfId.toString());
    }

}
