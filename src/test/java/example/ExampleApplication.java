/*
 * A sample application whose two controllers share one package and differ only in group and base
 * path. Tests use it to check that groups are split by path.
 */
package example;

import com.telrifen.swagger.annotation.SwaggerGroup;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @RestController
    @RequestMapping("/pets")
    @SwaggerGroup("pets")
    public static class PetController {

        @GetMapping
        public String pets() {
            return "pets";
        }
    }

    /**
     * This controller has no group value, so it falls into the annotation's default group, which
     * the test queries as DEFAULT.
     */
    @RestController
    @RequestMapping("/users")
    @SwaggerGroup
    public static class UserController {

        @GetMapping
        public String users() {
            return "users";
        }
    }
}
