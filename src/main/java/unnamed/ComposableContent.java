/*
 * Called with a composer and an Integer of flags, it either emits content built from scope and
 * content or skips emitting, picking one of two fixed branches by variant. The branches differ
 * only in the numeric key and the ContentLambda variant they pass on, and both return am7.a.
 */
package unnamed;

public final class ComposableContent implements zh2 {

    public ComposableContent(jm1 scope, ModifierHolder content, int variant) {

        this.variant = variant;
        this.scope   = scope;
        this.content = content;
    }

    @Override
    public final Object u(Object composerArg, Object flagsArg) {

        int variant                = this.variant;
        am7 resultUnit             = am7.a;

        ModifierHolder content     = this.content;
        jm1 scope                  = this.scope;

        int bits;

        switch (variant) {

            case 0: {

                sj2 composer = (sj2) composerArg;
                int flags = ((Integer) flagsArg).intValue();

                boolean changed = true;
                bits = flags & 3;

                // The low two flag bits set the second argument: flags 2 gives bits 2 and passes
                // false, while flags 3 passes true; the first argument is bit 0 alone. When O
                // returns false, R is called instead of emitting content.
                if (composer.O(flags & 1, bits == 2 ? false : changed)) {

                    e93.c(g31.h.a(scope), na0.W(450789017, new ContentLambda(content,

                                    4),
                            composer), composer, 56);

                } else {
                    composer.R();
                }

                return resultUnit;
            }

            // Every variant other than 0 takes this branch.
            default: {

                sj2 composer = (sj2) composerArg;
                int flags = ((Integer) flagsArg).intValue();

                boolean changed = true;
                bits = flags & 3;

                if (composer.O(flags & 1, bits == 2 ? false : changed)) {

                    e93.c(g31.h.a(scope), na0.W(772934763, new ContentLambda(content,

                                    6),
                            composer), composer, 56);

                } else {
                    composer.R();
                }

                return resultUnit;
            }
        }
    }

    public final int variant;
    public final jm1 scope;
    public final ModifierHolder content;
}
