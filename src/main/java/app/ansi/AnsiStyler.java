package app.ansi;

import ch.qos.logback.core.pattern.CompositeConverter;
import unnamed.ColumnLayoutHelpers;
/**
 * Subclasses supply only the SGR parameters and this class adds the escape prefix, the "m"
 * terminator and the reset.
 */
public abstract class AnsiStyler<E> extends CompositeConverter<E> {
   public abstract String code(E event);

   // Wraps the text in an ANSI colour escape and resets the foreground colour after it
   @Override
   public String transform(E event, String text) {
      // The reset sequence after the text keeps the colour from spilling into whatever is printed
      // next.
      return ColumnLayoutHelpers.builderOf("\u001b[")
            .append(this.code(event))
            .append("m")
            .append(text)
            .append("\u001b[0;39m")
            .toString();
   }
}
