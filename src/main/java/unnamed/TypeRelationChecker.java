/*
 * Ranks how a candidate type node relates to a descriptor, for a strategy of weight 2, answering 1
 * or 4. Only a DeclaredClass candidate without type parameters, whose match with the descriptor
 * has depth 0, is examined; everything else gets 4. Its parameters, receiver parameter and
 * optional extra receiver are walked in that order. The first one with non-empty params and a body
 * that is not Unresolved ends the search with 4. When none qualifies, the descriptor is looked up,
 * stripped of type parameters and compared with the candidate, and the relation's entry in
 * RelationMaps.INDEX decides between 1 and 4.
 */
package unnamed;

import java.util.List;

public final class TypeRelationChecker implements RankingStrategy {
   @Override
   public final int getWeight() {
      return 2;
   }

   @Override
   public final int rank(TypeNode descriptor, TypeNode candidate, ClassType owner) {
      if (candidate instanceof DeclaredClass) {
         ClassLike declared = (DeclaredClass) candidate;
         if (declared.getTypeParameters().isEmpty()) {
            TypeMatch match = EqChecker.findMatch(descriptor, candidate);
            // A missing match counts as depth 0 and is examined like one.
            if ((match != null ? match.depth() : 0) == 0) {
               List parameters = declared.getParameters();
               SequenceProvider parameterSequence = new SequenceProvider(1, parameters);
               Constraint identity = Constraint.IDENTITY;
               FlatMapper mapped = new FlatMapper(parameterSequence, identity);
               ParameterNode receiver = declared.receiverParameter;
               FlatSequence members = Sequences.concat(Sets.of(new SequenceElement[]{mapped, new SequenceProvider(3, receiver)}));
               ReceiverSource receiverSource = declared.receiverSource;
               List extra = CodecUtils.listOfNotNull(receiverSource != null ? receiverSource.get() : null);
               FlatSequence all = Sequences.concat(Sets.of(new SequenceElement[]{members, new SequenceProvider(1, extra)}));
               SequenceIterator iterator = new SequenceIterator(all);
               ParameterNode parameter;
               do {
                  if (!iterator.hasNext()) {
                     Visited visited = new Visited();
                     TypeNode substituted = (TypeNode) descriptor.lookup(new Filter(visited));
                     // A lookup that finds nothing gives 4.
                     if (substituted == null) {
                        return 4;
                     }

                     if (substituted instanceof ParameterizedClass) {
                        ParameterizedClass parameterized = (ParameterizedClass) substituted;
                        if (!parameterized.getTypeParameters().isEmpty()) {
                           // The comparison uses a copy with its type parameters cleared, so type
                           // arguments take no part in it.
                           substituted = parameterized.copyBuilder().clearTypeParameters().build();
                        }
                     }

                     int relation = EqChecker.checker.compare(substituted, candidate, false).depth();
                     if (relation == 0) {
                        throw null;
                     }

                     // Only the mapped value 1 yields rank 1; every other mapped value yields 4.
                     switch (RelationMaps.INDEX[StringBuilders.toIndex(relation)]) {
                        case 1:
                           return 1;
                        default:
                           return 4;
                     }
                  }

                  parameter = (ParameterNode) iterator.next();
               } while (parameter.getParams().isEmpty() || parameter.getBody() instanceof Unresolved);
            }
         }
      }

      return 4;
   }
}
