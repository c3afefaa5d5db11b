/*
 * Checks what BuildScript leaves behind when applied to a fresh in-memory project from
 * ProjectBuilder, one test per configured object. The docker flavor and the compose file are read
 * from the tests.distribution system property, so every test starts with that property cleared and
 * gets the previous value back afterwards; no test sees or leaks a value set elsewhere. The
 * helpers build and apply a new project on each call, so a property change takes effect on the
 * next applied() call.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avast.gradle.dockercompose.ComposeExtension;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.gradle.api.NamedDomainObjectContainer;
import org.gradle.api.Project;
import org.gradle.api.internal.TaskInternal;
import org.gradle.api.internal.TaskOutputsInternal;
import org.gradle.api.internal.tasks.execution.SelfDescribingSpec;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.After;
import org.junit.Before;

public class BuildScriptTest {
  /**
   * Value of tests.distribution before the test, or null when it was unset.
   */
  private String distribution;

  @Before
  public void saveDistribution() {
    distribution = System.getProperty("tests.distribution");
    System.clearProperty("tests.distribution");
  }

  @After
  public void restoreDistribution() {
    // System.setProperty rejects a null value, so a property that was unset has to be cleared
    // instead.
    if (distribution == null) {
      System.clearProperty("tests.distribution");
    } else {
      System.setProperty("tests.distribution", distribution);
    }
  }

  private static Project applied(Project project) {
    project.getPluginManager().apply(BuildScript.class);
    return project;
  }

  private static Project applied() {
    return applied(ProjectBuilder.builder().build());
  }

  /**
   * Looks up the distribution named docker; getByName throws if no distribution of that name
   * exists.
   */
  private static BuildPluginsStandIn.Distribution docker(Project project) {
    return ((NamedDomainObjectContainer<BuildPluginsStandIn.Distribution>)
        project.getExtensions().getByName("elasticsearch_distributions")).getByName("docker");
  }

  private static List<String> composeFiles() {
    return applied().getExtensions().getByType(ComposeExtension.class)
        .getUseComposeFiles();
  }

  @org.junit.Test
  public void dockerDistributionTakesItsFlavorFromTestsDistribution() {
    BuildPluginsStandIn.Distribution docker = docker(applied());
    assertEquals("docker", docker.getType());
    assertEquals("default", docker.getFlavor());
    // The property is read while the plugin is applied, so only a freshly applied project shows
    // the new flavor; the project built above keeps default.
    System.setProperty("tests.distribution", "oss");
    assertEquals("oss", docker(applied()).getFlavor());
  }

  @org.junit.Test
  public void preProcessFixtureDependsOnWarAndTheDockerDistribution() {
    Project project = applied();
    // The dependencies must be exactly the war task and the docker distribution object itself,
    // compared as sets so their order does not matter.
    assertEquals(
        new HashSet<>(Arrays.asList(project.getTasks().getByName("war"), docker(project))),
        project.getTasks().getByName("preProcessFixture").getDependsOn());
  }

  @org.junit.Test
  public void composeFileFollowsTestsDistributionIgnoringCase() {
    assertEquals(Collections.singletonList("docker-compose.yml"), composeFiles());
    // Upper-case DEFAULT still maps to docker-compose.yml, while oss below gives
    // docker-compose-oss.yml.
    System.setProperty("tests.distribution", "DEFAULT");
    assertEquals(Collections.singletonList("docker-compose.yml"), composeFiles());
    System.setProperty("tests.distribution", "oss");
    assertEquals(Collections.singletonList("docker-compose-oss.yml"), composeFiles());
  }

  @org.junit.Test
  public void integTestRunsItTestsInOneForkWithoutCache() {
    Test integTest = (Test) applied().getTasks().getByName("integTest");
    assertEquals(1, integTest.getMaxParallelForks());
    assertEquals(Collections.singleton("**/*IT.class"), integTest.getIncludes());
    List<SelfDescribingSpec<TaskInternal>> specs =
        ((TaskOutputsInternal) integTest.getOutputs()).getDoNotCacheIfSpecs();
    assertEquals(1, specs.size());
    assertEquals("Build cache is disabled for Docker tests", specs.get(0).getDisplayName());
    // A satisfied doNotCacheIf spec tells Gradle not to cache the task, so integTest outputs are
    // kept out of the build cache.
    assertTrue(specs.get(0).isSatisfiedBy((TaskInternal) integTest));
  }

  @org.junit.Test
  public void testTaskIsDisabled() {
    assertFalse(applied().getTasks().getByName("test").getEnabled());
  }

  @org.junit.Test
  public void testingConventionsNameOnlyItTestsAfterLuceneTestCase() {
    // The project gets the plugins first so that a Tests naming rule can be added before
    // BuildScript runs; the assertions then show the script leaves IT as the only rule, with
    // LuceneTestCase as its sole base class.
    Project project = ProjectBuilder.builder().build();
    project.getPluginManager().apply(BuildPluginsStandIn.class);
    NamedDomainObjectContainer<BuildPluginsStandIn.NamingRule> naming =
        project.getExtensions().getByType(BuildPluginsStandIn.TestingConventions.class).getNaming();
    naming.create("Tests");
    applied(project);
    assertEquals(Collections.singleton("IT"), naming.getNames());
    assertEquals(
        Collections.singletonList("org.apache.lucene.util.LuceneTestCase"),
        naming.getByName("IT").getBaseClasses());
  }
}
