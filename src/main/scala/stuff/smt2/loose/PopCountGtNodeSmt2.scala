/*
 * Prints and parses PopCountGt in SMT-LIB2 as an indexed operator applied to its argument list.
 * Other operators go to super.
 */
package stuff.smt2.loose

import stuff.ast.loose.PopCountGtNode

trait PopCountGtNodeSmt2 extends PopCountGtNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e: OpLike, out: java.io.Writer) = e match {

      case PopCountGt(args, n) => {
         // Example: with args a, b and n = 1, this writes "( (_ popcountgt 1) a b)".
         out.write("( (_ popcountgt")
         out.write(" " + n)
         out.write(")")
         for ( k <- args ) {
           out.write(" ")
           printExprSmt2(k,out)
         }
         out.write(")")
      }

      case other => super.printOpLikeSmt2(other,out)
  }

  // reads "( (_ popcountgt n) args... )"
  def popCountGtParserSmt2 : Parser[PopCountGt] = (("(" ~ "(" ~ "_" ~ "popcountgt") ~> integer ~ ")" ~ rep(exprParserSmt2) <~ ")") ^^ {
    // The matched ")" after n is dropped, and n is turned into an Int with intValue.
    case n ~ _ ~ args => PopCountGt(args, n.intValue)
  }

}
