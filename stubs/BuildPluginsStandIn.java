import groovy.lang.Closure;

import java.util.ArrayList;
import java.util.List;

import org.gradle.api.NamedDomainObjectContainer;
import org.gradle.api.Plugin;
import org.gradle.api.Project;

/*
   Stand-in for the build plugins that the script configures and that are not
   served: Elasticsearch's distribution download, test fixtures and testing
   conventions. It only holds what the script configures; it runs no docker and
   checks no conventions.
*/
public class BuildPluginsStandIn implements Plugin<Project> {
  public void apply(Project project) {
    project.getExtensions().add("elasticsearch_distributions", project.container(Distribution.class));
    project.getTasks().register("preProcessFixture");
    project.getExtensions().create(
        "testingConventions", TestingConventions.class, project.container(NamingRule.class));
  }

  public static class Distribution {
    private final String name;
    private String type;
    private String flavor;

    public Distribution(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public String getFlavor() {
      return flavor;
    }

    public void setFlavor(String flavor) {
      this.flavor = flavor;
    }

    public String toString() {
      return "distribution '" + name + "'";
    }
  }

  public static class TestingConventions {
    private final NamedDomainObjectContainer<NamingRule> naming;

    public TestingConventions(NamedDomainObjectContainer<NamingRule> naming) {
      this.naming = naming;
    }

    public NamedDomainObjectContainer<NamingRule> getNaming() {
      return naming;
    }

    public void naming(Closure closure) {
      naming.configure(closure);
    }
  }

  public static class NamingRule {
    private final String name;
    private final List<String> baseClasses = new ArrayList<>();

    public NamingRule(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    public List<String> getBaseClasses() {
      return baseClasses;
    }

    public void baseClass(String baseClass) {
      baseClasses.add(baseClass);
    }
  }
}
