/*
 * Builds a Swagger 2 docket whose whole selection is set up in the constructor. A handler is
 * documented when its package matches any of the given base packages and its path matches any of
 * the given Ant patterns. The group name also becomes the API title.
 */
package com.telrifen.swagger.plugins;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.List;

import springfox.documentation.RequestHandler;
import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;

public class KDocket extends Docket {

    /**
     * Leaves the selection, group and info at Docket's defaults.
     */
    public KDocket(DocumentationType documentationType) {
        super(documentationType);
    }


    public KDocket(String groupName, String[] basePackage, String[] paths) {
        super(DocumentationType.SWAGGER_2);

        List<Predicate<RequestHandler>> predicates = new ArrayList<>();
        for (String basePackageName : basePackage) {
            predicates.add(RequestHandlerSelectors.basePackage(basePackageName));
        }

        List<Predicate<String>> pathPredicates = new ArrayList<>();
        for (String path : paths) {
            pathPredicates.add(PathSelectors.ant(path));
        }

        // Calling build() here finishes the selection inside the constructor. An empty array makes
        // Guava's Predicates.or always false, so nothing is selected.
        this.apiInfo(apiInfo(groupName))
                .groupName(groupName)
                .select()
                .apis(Predicates.or(predicates))
                .paths(Predicates.or(pathPredicates))
                .build();
    }

    private ApiInfo apiInfo(String groupId) {
        return new ApiInfoBuilder()
                .title(groupId)
                .version("1.0")
                .build();
    }


}
