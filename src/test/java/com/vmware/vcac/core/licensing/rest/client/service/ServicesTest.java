/*
 * Runs the asset, licensing and DLF service clients over HTTP against an in-memory
 * LicensingServer. Before each test, a RestClient is pointed at a newly started server. Each test
 * seeds data through server.add or a service, then checks what the services read back, including
 * HTTP errors.
 */
package com.vmware.vcac.core.licensing.rest.client.service;

import com.vmware.vcac.licensing.rest.stubs.Dlf;
import com.vmware.vcac.licensing.rest.stubs.SerialKeyInfo;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.Map;
import java.util.UUID;

import licensing.LicensingServer;
import org.junit.Before;
import org.junit.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

import static org.junit.Assert.*;

public class ServicesTest {

    /**
     * JUnit 4 creates a new instance for each test method, so each test gets its own empty store.
     */
    private final LicensingServer server = new LicensingServer();
    private RestClient client;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and start returns the port actually bound.
        client = new RestClient("http://localhost:" + server.start(0) + "/");
    }

    @Test
    public void listsOnlyThePageSelected() {
        server.add("assets", Map.of("name", "a"));
        server.add("assets", Map.of("name", "b"));
        // The server keeps insertion order and skips page times size items, so page 1 of size 1
        // holds only the second asset, b.
        assertEquals("[b]", new AssetService(client).getAssets(PageRequest.of(1, 1)).stream().map(a -> a.name).toList().toString());
    }

    @Test
    public void listsLicensesAndRefusesSerialKey() {
        LicensingService licensing = new LicensingService(client);
        server.add("licenses", Map.of("serialKey", "K"));
        // The server answers 403 to a POST on the licenses collection, and the seeded license
        // still lists afterwards.
        assertThrows(HttpClientErrorException.Forbidden.class, () -> licensing.addSerialKeyInfo(new SerialKeyInfo()));
        assertEquals("K", licensing.getLicenses(PageRequest.of(0, 9)).iterator().next().serialKey);
    }

    @Test
    public void addsGetsListsAndDeletesDlf() {
        DlfService dlfs = new DlfService(client);
        Dlf dlf = new Dlf();
        dlf.name = "a";
        UUID id = dlfs.addDlf(dlf).id;
        assertEquals("a", dlfs.getDlf(id).name);
        assertEquals(id, dlfs.getDlfs(PageRequest.of(0, 9)).iterator().next().id);
        dlfs.deleteDlf(id);
        // After the removal the server finds nothing at that path and answers 404.
        assertThrows(HttpClientErrorException.NotFound.class, () -> dlfs.getDlf(id));
    }
}
