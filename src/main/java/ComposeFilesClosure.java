import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;
import java.util.List;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/*
   Selects the compose files used by the test fixtures. The choice is
   controlled by the 'tests.distribution' system property.
*/
public final class ComposeFilesClosure extends Closure implements GeneratedClosure, ScriptOrigin {
  private static final String originalClassName = "_BuildScript_$_run_closure5";
  private static final String contentSignature = "bee85345b372a1ff4d42812016a09fe0";

  public String getOriginalClassName() {
    return originalClassName;
  }

  public String getContentHash() {
    return contentSignature;
  }

  private static ClassInfo $staticClassInfo;

  public static transient boolean __$stMC;

  public ComposeFilesClosure(Object _outerInstance, Object _thisObject) {
    super(_outerInstance, _thisObject);
    $getCallSiteArray();
  }

  public Object doCall(Object it) throws Throwable {
    CallSite[] sites = $getCallSiteArray();
    if (DefaultTypeTransformation.booleanUnbox(
        sites[0].call(
            "default",
            sites[1]
                .call(
                    System.class, "tests.distribution", "default")))) {
      List list = ScriptBytecodeAdapter.createList(new Object[] {"docker-compose.yml"});
      ScriptBytecodeAdapter.setGroovyObjectProperty(
          list,
          ComposeFilesClosure.class,
          this,
          "useComposeFiles");
      return list;
    } else {
      List list = ScriptBytecodeAdapter.createList(
          new Object[] {"docker-compose-oss.yml"});
      ScriptBytecodeAdapter.setGroovyObjectProperty(
          list,
          ComposeFilesClosure.class,
          this,
          "useComposeFiles");
      return list;
    }
  }

  @Generated
  public Object doCall() throws Throwable {
    $getCallSiteArray();
    return this.doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    if (this.getClass() != ComposeFilesClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    } else {
      ClassInfo info = $staticClassInfo;
      if (info == null) {
        info = ClassInfo.getClassInfo(this.getClass());
        $staticClassInfo = info;
      }

      return info.getMetaClass();
    }
  }

  private static void $createCallSiteArray_1(String[] names) {
    names[0] = "equalsIgnoreCase";
    names[1] = "getProperty";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[2];
    $createCallSiteArray_1(names);
    return new CallSiteArray(ComposeFilesClosure.class, names);
  }

  private static SoftReference $callSiteArray;

  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array = $callSiteArray == null
            ? null
            : (CallSiteArray)
                $callSiteArray.get();
    if (array == null) {
      array = $instrumentedCallSiteArray();
      $callSiteArray = new SoftReference(array);
    }

    return array.array;
  }

  private static CallSiteArray $instrumentedCallSiteArray() {
    CallSiteArray callSiteArray = $createCallSiteArray();
    Instrumented.groovyCallSites(callSiteArray);
    return callSiteArray;
  }
}
