/*
 * Value holder for an OptionSet, a tag map, a listener set and an optional TemplateRef. It gives
 * structural equality, hashing and a readable string. A secondary constructor fills chosen
 * arguments with fresh defaults.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {
   public final OptionSet options;
   public final Map tags;
   public final Set listeners;
   /**
    * This is the only non-final field, so changing it on a bundle stored in a hash-based
    * collection changes its hash.
    */
   public TemplateRef template;

   // Bits of defaults select which arguments are replaced by their default values.
   public InfoBundle(OptionSet options, LinkedHashMap tags, TemplateRef template, int defaults) {
      // The listeners argument always starts as a new empty LinkedHashSet. For example, defaults =
      // 3 gives new OptionSet(0) and an empty LinkedHashMap and keeps the given template, and
      // defaults = 8 keeps options and tags but sets template to null.
      this((defaults & 1) != 0 ? new OptionSet(0) : options, (defaults & 2) != 0 ? new LinkedHashMap() : tags, new LinkedHashSet(),
            (defaults & 8) != 0 ? null : template);
   }

   public InfoBundle(OptionSet options, Map tags, Set listeners, TemplateRef template) {
      this.options = options;
      this.tags = tags;
      this.listeners = listeners;
      this.template = template;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all four fields in order and returns false at the first one that differs. A null
      // template equals only another null template.
      if (this == other) {
         return true;
      } else if (!(other instanceof InfoBundle)) {
         return false;
      } else {
         InfoBundle bundle = (InfoBundle)other;
         if (!ObjectChecks.areEqual(this.options, bundle.options)) {
            return false;
         } else if (!ObjectChecks.areEqual(this.tags, bundle.tags)) {
            return false;
         } else if (!ObjectChecks.areEqual(this.listeners, bundle.listeners)) {
            return false;
         } else {
            return ObjectChecks.areEqual(this.template, bundle.template);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual multiply-by-31 fold over options, tags and listeners. The template adds its
      // id, or 0 when null, so options, tags and listeners must not be null here.
      int result = this.options.hashCode() * 31;
      result = (this.tags.hashCode() + result) * 31;
      result = (this.listeners.hashCode() + result) * 31;
      TemplateRef template = this.template;
      return result + (template == null ? 0 : Integer.hashCode(template.id));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InfoBundle(options=");
      builder.append(this.options);
      builder.append(", tags=");
      builder.append(this.tags);
      builder.append(", listeners=");
      builder.append(this.listeners);
      builder.append(", template=");
      builder.append(this.template);
      builder.append(")");
      return builder.toString();
   }
}
