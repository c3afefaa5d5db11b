/*
 * Applies the war, BuildPluginsStandIn and docker-compose plugins to a project, then hands one
 * closure to each of six objects those plugins created, so each object is configured through
 * Gradle's project.configure. Every closure gets the project as both owner and this-object. main
 * applies the same plugin to an in-memory ProjectBuilder project and prints each configured value,
 * the same values that BuildScriptTest asserts.
 */
import com.avast.gradle.dockercompose.ComposeExtension;

import java.util.ArrayList;

import org.gradle.api.NamedDomainObjectContainer;
import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.internal.TaskInternal;
import org.gradle.api.internal.TaskOutputsInternal;
import org.gradle.api.internal.tasks.execution.SelfDescribingSpec;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;

/*
   The build script that the closures come from: applied to a project, it
   hands each closure to the object that it configures.
*/
public final class BuildScript implements Plugin<Project> {
  public void apply(Project project) {
    // The war plugin also applies the java plugin, whose test task is configured below.
    project.getPluginManager().apply("war");
    // This has to run before the configure calls: it adds the elasticsearch_distributions and
    // testingConventions extensions and the preProcessFixture task, and getByName throws for a
    // name not yet defined.
    project.getPluginManager().apply(BuildPluginsStandIn.class);
    project.getPluginManager().apply("docker-compose");
    project.configure(
        project.getExtensions().getByName("elasticsearch_distributions"),
        new DockerConfigClosure(project, project));
    project.configure(
        project.getTasks().getByName("preProcessFixture"), new DependsOnClosure(project, project));
    project.configure(
        project.getExtensions().getByName("dockerCompose"), new ComposeFilesClosure(project, project));
    // Using create rather than register makes integTest exist at once, so the closure receives a
    // real Test task and later getByName lookups find it.
    project.configure(
        project.getTasks().create("integTest", Test.class), new DockerTestsClosure(project, project));
    project.configure(project.getTasks().getByName("test"), new EnabledClosure(project, project));
    project.configure(
        project.getExtensions().getByName("testingConventions"),
        new TestingConventionsClosure(project, project));
  }

  public static void main(String[] args) {
    Project project = ProjectBuilder.builder().build();
    project.getPluginManager().apply(BuildScript.class);

    NamedDomainObjectContainer<BuildPluginsStandIn.Distribution> distributions =
        (NamedDomainObjectContainer<BuildPluginsStandIn.Distribution>)
            project.getExtensions().getByName("elasticsearch_distributions");
    for (BuildPluginsStandIn.Distribution distribution : distributions) {
      System.out.println("elasticsearch_distributions: " + distribution.getName()
          + " type " + distribution.getType() + " flavor " + distribution.getFlavor());
    }
    System.out.println("preProcessFixture: dependsOn "
        + new ArrayList<>(project.getTasks().getByName("preProcessFixture").getDependsOn()));
    System.out.println("dockerCompose: useComposeFiles "
        + project.getExtensions().getByType(ComposeExtension.class).getUseComposeFiles());
    Test integTest = (Test) project.getTasks().getByName("integTest");
    System.out.println("integTest: maxParallelForks " + integTest.getMaxParallelForks()
        + " includes " + integTest.getIncludes());
    // The do-not-cache specs are only reachable through Gradle's internal TaskOutputsInternal;
    // each is printed with whether it holds for integTest.
    for (SelfDescribingSpec<TaskInternal> spec
        : ((TaskOutputsInternal) integTest.getOutputs()).getDoNotCacheIfSpecs()) {
      System.out.println("integTest: doNotCacheIf \"" + spec.getDisplayName() + "\" "
          + spec.isSatisfiedBy((TaskInternal) integTest));
    }
    System.out.println("test: enabled " + project.getTasks().getByName("test").getEnabled());
    for (BuildPluginsStandIn.NamingRule rule
        : project.getExtensions().getByType(BuildPluginsStandIn.TestingConventions.class).getNaming()) {
      System.out.println("testingConventions: naming " + rule.getName() + " " + rule.getBaseClasses());
    }
    // Ends the JVM with status 0 even if non-daemon threads are still running.
    System.exit(0);
  }
}
