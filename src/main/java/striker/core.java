/*
 * Loads the striker.core Clojure namespace when the class is initialized, then routes main and the
 * Object methods clone, hashCode, toString and equals to Clojure functions held in private vars.
 * Each Object method falls back to its inherited behavior when its var is unbound or holds nil,
 * while main throws instead.
 */
package striker;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Java class for the striker.core namespace; each method delegates to the
 * matching Clojure function when it is defined.
 */
public class core {
    /**
     * Fields are initialized before the static block, so the namespace's definitions later bind
     * these same Var objects.
     */
    private static final Var main__var =
        Var.internPrivate("striker.core", "-main");

    private static final Var equals__var =
        Var.internPrivate("striker.core", "-equals");

    private static final Var toString__var =
        Var.internPrivate("striker.core", "-toString");

    private static final Var hashCode__var =
        Var.internPrivate("striker.core", "-hashCode");

    private static final Var clone__var =
        Var.internPrivate("striker.core", "-clone");

    static {
        // If loading fails, class initialization fails.
        RT.var("clojure.core", "load").invoke("/striker/core");
    }

    public Object clone() throws CloneNotSupportedException {
        Object fn = clone__var.isBound() ? clone__var.get() : null;
        return (fn != null) ? ((IFn)fn).invoke(this) : super.clone();
    }

    public int hashCode() {
        Object fn = hashCode__var.isBound() ? hashCode__var.get() : null;
        // The Clojure result must be a Number, and intValue truncates it, so a long above
        // Integer.MAX_VALUE wraps.
        return (fn != null) ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
    }

    public String toString() {
        Object fn = toString__var.isBound() ? toString__var.get() : null;
        return (fn != null) ? (String)((IFn)fn).invoke(this) : super.toString();
    }

    public boolean equals(Object obj) {
        Object fn = equals__var.isBound() ? equals__var.get() : null;
        // A nil result throws NullPointerException when unboxed.
        return (fn != null) ? (Boolean)((IFn)fn).invoke(this, obj) : super.equals(obj);
    }

    public static void main(String[] args) {
        Object fn = main__var.isBound() ? main__var.get() : null;
        // applyTo spreads the array as separate arguments; an empty array calls -main with none.
        if(fn != null) ((IFn)fn).applyTo(RT.seq(args));
        else throw new UnsupportedOperationException("striker.core/-main not defined");
    }
}
