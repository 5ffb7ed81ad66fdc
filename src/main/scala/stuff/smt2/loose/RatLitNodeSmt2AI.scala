/*
 * Prints rational literals as SMT2 real terms and parses them back; the abstract override handles
 * only RatLit and passes other literals down the trait stack via super, while the parser tries
 * division forms before a plain decimal.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.RatLitNode
import stuff.utils.Rat

trait RatLitNodeSmt2AI extends RatLitNode with PrintParseSmt2 {
	// prints a rational literal as an SMT2 real term
	abstract override def printLitLikeSmt2(e:LitLike, out:Writer):Unit = e match {
		case RatLit(value) =>
			val n = value.n
			val d = value.d
			val ns = if (n >= 0) s"$n.0" else s"(- ${-n}.0)"
			val ds = if (d >= 0) s"$d.0" else s"(- ${-d}.0)"
			val s =
				if (n == 0) s"0.0"
				else if (d == 1) ns
				else s"(/ $ns $ds)"
			out write s
		case _ => super.printLitLikeSmt2(e, out)
	}

	def ratLitParserSmt2:Parser[LitLike] = (
		"(" ~ "/" ~> (integer <~ opt(".0")) ~ (integer <~ opt(".0")) <~ ")" ^^ { case n ~ d => RatLit(Rat(n, d)) } // for example: (/ 3 10) or (/ 3.0 10.0)
			| "(" ~ "/" ~ "(" ~ "-" ~> (integer <~ opt(".0")) ~ ")" ~ (integer <~ opt(".0")) <~ ")" ^^ { case n ~ _ ~ d => RatLit(Rat(-n, d)) } // for example: (/ (- 3) 10) or (/ (- 3.0) 10.0)
			| "(" ~ "-" ~> (integer <~ ".0") <~ ")" ^^ { n => RatLit(Rat(-n, 1)) } // for example: (- 3.0)
			| decimalAsRational ^^ { rat => RatLit(rat) }
		)
}
