/*
 * Fetches one page of asset records over REST through the inherited get helper, then unwraps the
 * content of the returned Resources wrapper.
 */
package com.vmware.vcac.core.licensing.rest.client.service;

import com.vmware.vcac.licensing.rest.stubs.Asset;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class AssetService extends AbstractService {

    public AssetService( RestClient restClient ) {
        super(restClient);
    }

    public static final String ASSET_URL = "assets/";
    /**
     * The anonymous subclass keeps the full generic type Resources<Asset> available at runtime,
     * which a plain class literal cannot express.
     */
    private static final ParameterizedTypeReference<Resources<Asset>> ASSET_REFERENCE = new ParameterizedTypeReference<Resources<Asset>>() {};

    public Collection<Asset> getAssets(Pageable pageable) {
        Resources<Asset> assets = get(ASSET_URL, pageable, ASSET_REFERENCE);
        return assets.getContent();
    }
}
