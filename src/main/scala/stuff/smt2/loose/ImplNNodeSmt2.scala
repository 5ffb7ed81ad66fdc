/*
 * Prints and parses ImplN in SMT-LIB2 as "(=>" followed by each argument. Other operators fall
 * through to the next mixed-in printer.
 */
package stuff.smt2.loose

import stuff.ast.loose.ImplNNode

trait ImplNNodeSmt2 extends ImplNNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e: OpLike, out: java.io.Writer) = e match {

      case ImplN(args) => {
         out.write("(=>")
         for ( k <- args ) {
           out.write(" ")
           printExprSmt2(k,out)
         }
         out.write(")")
      }

      // Chaining through super lets several node traits stack their printer cases.
      case other => super.printOpLikeSmt2(other,out) 
  }

  /**
   * An empty argument list is accepted, which yields ImplN with no arguments.
   */
  def implNParserSmt2 : Parser[ImplN] =
                         ("(" ~ "=>" ~> rep(exprParserSmt2) <~ ")") ^^ ((list) => ImplN(list:_*))

}
