/*
 * Writes and reads Le in SMT-LIB2 prefix form, stacking onto a printer chain that hands every
 * other operator to super.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.LeNode

trait LeNodeSmt2 extends LeNode with PrintParseSmt2
{
	abstract override def printOpLikeSmt2(e:OpLike, out:Writer) = e match {
		case Le(a, b) =>
			out.write("(<= "); printExprSmt2(a, out); out.write(" "); printExprSmt2(b, out); out.write(")")
		case _ => super.printOpLikeSmt2(e, out)
	}

	/**
	 * Text "(<= a b)" parses a then b, drops the brackets and operator, and yields Le(a, b).
	 */
	def leParserSmt2:Parser[Le] =
		"(" ~ "<=" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a ~ b => Le(a, b) }
}
