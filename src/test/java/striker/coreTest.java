/*
 * Tests the striker.core class from Java: one test captures main's output by rebinding Clojure's
 * out var to a StringWriter, and the other gives the namespace var -toString a root value for a
 * while, checking that toString follows it and then reverts.
 */
package striker;

import static org.junit.Assert.*;

import clojure.lang.AFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class coreTest {
    @Test
    public void mainPrintsArguments() {
        StringWriter out = new StringWriter();
        // The binding is popped in finally so a failing main cannot leave this thread writing into
        // the buffer.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            core.main(new String[] {"strike", "one", "2"});
        } finally {
            Var.popThreadBindings();
        }
        assertEquals("strike one 2" + System.lineSeparator(), out.toString());
    }

    @Test
    public void toStringAsksNamespaceOnlyWhenDefined() {
        core c = new core();
        Var toString = RT.var("striker.core", "-toString");
        // While -toString is unbound, the default class@hash text is expected.
        assertTrue(c.toString().startsWith("striker.core@"));
        toString.bindRoot(new AFn() {
            public Object invoke(Object self) { return "struck"; }
        });
        try {
            assertEquals("struck", c.toString());
        } finally {
            // Unbinding restores the default so later checks and tests see it.
            toString.unbindRoot();
        }
        assertTrue(c.toString().startsWith("striker.core@"));
    }
}
