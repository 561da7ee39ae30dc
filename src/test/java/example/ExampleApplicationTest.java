/*
 * Checks that each group's generated docs list only its own controllers, and that turning the
 * feature off leaves no Docket beans.
 */
package example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.web.servlet.MockMvc;

import springfox.documentation.spring.web.plugins.Docket;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void eachGroupDocumentsOnlyItsControllers() throws Exception {
        // The info title is expected to equal the group name. The /users path must be absent even
        // though both controllers sit in the same package, so only the path patterns keep the
        // groups apart.
        mockMvc.perform(get("/v2/api-docs?group=pets"))
                .andExpect(jsonPath("$.info.title").value("pets"))
                .andExpect(jsonPath("$.paths['/pets']").exists())
                .andExpect(jsonPath("$.paths['/users']").doesNotExist());
        mockMvc.perform(get("/v2/api-docs?group=DEFAULT"))
                .andExpect(jsonPath("$.paths['/users']").exists())
                .andExpect(jsonPath("$.paths['/pets']").doesNotExist());
    }

    @Test
    void disabledHasNoDocket() {
        // Starts a second, separate application with the enable flag off. Port 0 picks a free port
        // so it won't clash, and try-with-resources closes the context afterwards.
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class,
                "--telrifen.swagger.enable=false", "--server.port=0")) {
            assertThat(context.getBeansOfType(Docket.class)).isEmpty();
        }
    }
}
