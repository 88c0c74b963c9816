/*
 * Runs CarsService end to end against a local CarsServer built once for the class. Each test makes
 * one call and checks one value from the server's data file. The last test builds its own client
 * with only DecodeResponseInterceptor to show that a plain body passes through it unchanged.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syveren.cars.api.ApiFactory;
import com.syveren.cars.api.interceptors.DecodeResponseInterceptor;
import com.syveren.cars.api.services.CarsService;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;

public class CarsServiceTest {
    private static String baseUrl;
    private static CarsService service;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the server.
        baseUrl = "http://localhost:" + new CarsServer(0, "stubs/cars.json").getPort() + "/app/";
        // Set before the service is obtained, so any read of it during getCarsService sees the
        // local server.
        System.setProperty("cars.baseUrl", baseUrl);
        service = ApiFactory.getCarsService();
    }

    @Test
    public void menuInLanguage() {
        assertEquals("Marken", service.getMenu("de").toBlocking().single().getData().get("menu").get("brands"));
    }

    @Test
    public void brands() {
        assertEquals("Volvo", service.getBrands().toBlocking().single().get(1).getName());
    }

    @Test
    public void modelsOfBrand() {
        assertEquals("XC60", service.getModels(2).toBlocking().single().get(0).getName());
    }

    @Test
    public void submodelsOfModel() {
        assertEquals(211, service.getSubModels(21, "en").toBlocking().single().get(0).getId());
    }

    @Test
    public void carsOfSubmodel() {
        assertEquals("2.2 D", service.getListCars(111, "en").toBlocking().single().getData().get("1002").get("name"));
    }

    @Test
    public void carDetails() {
        assertEquals("150 Hp", service.getDetails(1002).toBlocking().single().getData().get("Engine").get("Power"));
    }

    @Test
    public void carImages() {
        assertEquals("alfa/giulia_2.jpg", service.getImages(1001).toBlocking().single().getData().get("2").get("path"));
    }

    @Test
    public void plainResponsePassesDecodeUnchanged() throws Exception {
        // Without RequestInterceptor, OkHttp itself asks for and unzips gzip, so the body comes plain.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new DecodeResponseInterceptor()).build();
        // With no Accept-Encoding from the app, OkHttp also strips Content-Encoding after
        // unzipping, so the interceptor's gzip check fails and the JSON array arrives as sent.
        Request request = new Request.Builder().url(baseUrl + "brands.php").build();
        assertTrue(client.newCall(request).execute().body().string().startsWith("[{\"id\":1,"));
    }
}
