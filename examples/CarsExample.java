// Example caller: from the first brand down to a car's details and images, then the menu.
import com.syveren.cars.api.ApiFactory;
import com.syveren.cars.api.services.CarsService;
import com.syveren.cars.data.Brand;
import com.syveren.cars.data.Model;
import com.syveren.cars.data.Submodel;
import com.syveren.cars.utils.ImageUtils;

import java.util.List;
import java.util.Map;

public class CarsExample {
    public static void main(String[] args) {
        // The optional first argument sets the language for the calls that take one; the default
        // is "en".
        String language = args.length > 0 ? args[0] : "en";
        CarsService service = ApiFactory.getCarsService();
        // toBlocking().single() waits for the one emitted list and throws if the call emits none
        // or more than one.
        List<Brand> brands = service.getBrands().toBlocking().single();
        brands.forEach(brand -> System.out.println("Brand: " + brand.getName()));
        // Each step follows only the first element; an empty list throws IndexOutOfBoundsException
        // here or below.
        String name = brands.get(0).getName();
        System.out.println(ImageUtils.generateImageUrl(name) + " " + ImageUtils.generateImageUrlSmall(name));
        List<Model> models = service.getModels(brands.get(0).getId()).toBlocking().single();
        models.forEach(model -> System.out.println("Model: " + model.getName()));
        List<Submodel> submodels = service.getSubModels(models.get(0).getId(), language).toBlocking().single();
        submodels.forEach(submodel -> System.out.println("Submodel: " + submodel.getName()));
        // getData maps each car id to that car's fields, such as name.
        Map<String, Map<String, String>> cars = service.getListCars(submodels.get(0).getId(), language)
                .toBlocking().single().getData();
        cars.forEach((id, car) -> System.out.println("Car " + id + ": " + car.get("name")));
        // Car ids arrive as map keys; the first is parsed for the calls that take an int, and a
        // non-numeric key throws.
        int carId = Integer.parseInt(cars.keySet().iterator().next());
        System.out.println("Details: " + service.getDetails(carId).toBlocking().single().getData());
        // Each image's path is turned into a full model image URL.
        service.getImages(carId).toBlocking().single().getData().values()
                .forEach(image -> System.out.println(ImageUtils.generateImageUrlModel(image.get("path"))));
        System.out.println("Menu: " + service.getMenu(language).toBlocking().single().getData());
    }
}
