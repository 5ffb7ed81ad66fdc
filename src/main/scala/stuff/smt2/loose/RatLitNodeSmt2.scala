/*
 * Adds SMT-LIB printing and parsing of rational literals to the stacked printer: a RatLit prints
 * as a division with any minus sign in a (- ...) wrapper, other literals go to super, and parsing
 * accepts those forms with or without .0 before falling back to decimals.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.RatLitNode
import stuff.utils.Rat

/** Rather loose parser & printer for negative and rational literals. */
trait RatLitNodeSmt2 extends RatLitNode with PrintParseSmt2 {
  val printRatWithDot = true
  val printDot = true

  /**
   * With printRatWithDot set, numerator -3 and denominator 4 print as (/ (- 3.0) 4.0).
   */
  abstract override def printLitLikeSmt2(e: LitLike, out: Writer): Unit = e match {
    case RatLit(value) =>
      val dot = if (printRatWithDot) ".0" else ""
      val n = value.n
      val ns =
        if (n >= 0) { n.toString + dot } else
        { s"(- ${-n}$dot)" }
      val d = value.d
      // The sign may sit only in the numerator; a negative denominator throws
      // IllegalArgumentException before anything is written.
      require(d >= 0)
      val ds = d.toString + dot
      // zero is always written as a plain decimal
      val s =
        if (n == 0) "0.0"
        else s"(/ $ns $ds)"
      out.write(s)
    case _ =>
      super.printLitLikeSmt2(e, out)
  }

  def ratLitParserSmt2: Parser[LitLike] =
    "(" ~ "/" ~> integer ~ integer <~ ")" ^^ {
      case n ~ d =>
        RatLit(Rat(n, d))
    } |
    "(" ~ "/" ~> integer ~ ".0" ~ integer <~ (".0" ~ ")") ^^ {
      case n ~ _ ~ d =>
        RatLit(Rat(n, d))
    } |
    "(" ~ "/" ~ "(" ~ "-" ~> integer ~ ")" ~ integer <~ ")" ^^ {
      case n ~ _ ~ d =>
        RatLit(Rat(-n, d))
    } |
    "(" ~ "/" ~ "(" ~ "-" ~> integer ~ ".0" ~ ")" ~ integer <~ (".0" ~ ")") ^^ {
      case n ~ _ ~ _ ~ d =>
        RatLit(Rat(-n, d))
    } |
    decimalAsRational ^^ { rat => RatLit(rat) }

}
