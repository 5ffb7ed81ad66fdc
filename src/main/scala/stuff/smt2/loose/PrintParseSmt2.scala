package stuff.smt2.loose

import java.io.Writer
import stuff.ast.loose.LooseCore
import stuff.utils.Rat
import scala.util.parsing.combinator.RegexParsers

/**
 * Interface to ensure that for every node type in the combined
 * trait we have printer and parser methods. Implmented by
 * concrete printer and parser classes.
 */

trait PrintParseSmt2 extends LooseCore with RegexParsers {

  /**
   * Should identifiers be put in bars?
   */
  val pipedIdents : Boolean = false

  /**
   * Print type expression as SMT2 code
   * @param e type expression
   * @param out print writer to use
   */
  def printTypeExprSmt2(e: TypeExpr, out: Writer) : Unit =
    // Concrete printer traits override this with abstract override and pass unhandled nodes to
    // super, so reaching this body means no stacked trait printed the type expression.
    throw new Exception("abstract method should not be called")

  /**
   * Print expression as SMT2 code
   * @param e expression
   * @param out print writer
   */
  def printExprSmt2(e: Expr, out: Writer) : Unit = e match {
    // An Expr that is none of these three kinds has no case here and throws a MatchError.
    case l : LitLike =>
        printLitLikeSmt2(l,out)
    case i : IdentLike =>
        printIdentLikeSmt2(i,out)
    case o : OpLike =>
        printOpLikeSmt2(o,out)
  }

  /**
   * Print operators that come from LooseCore
   * @param e LooseCore operator
   * @param out print writer
   */
  def printOpLikeSmt2(e: OpLike, out: Writer) : Unit =
    // This is the end of the stacked-trait chain: an operator that no mixed-in trait matched ends
    // here and throws.
    throw new Exception("abstract method should not be called")

  /**
   * Print identifiers that come from LooseCore
   * @param e LooseCore identifier
   * @param out print writer
   */
  def printIdentLikeSmt2(e: IdentLike, out: Writer) : Unit =
    // Each identifier trait handles its own case and calls super otherwise; an identifier that no
    // trait claims throws here.
    throw new Exception("abstract method should not be called")

  /**
   * Print LooseCore literals as SMT2
   * @param e LooseCore literal
   * @param out print writer
   */
  def printLitLikeSmt2(e: LitLike, out: Writer) : Unit =
    // A literal that no mixed-in trait matched falls through to this body and throws.
    throw new Exception("abstract method should not be called")

  /**
   * Convert a Core type expression parse result into a Core AST object
   * @param e value of the parse
   * @return Core type expression
   */
  def matchResult(e: ParseResult[TypeExpr]) : TypeExpr = e match {
    // Success is accepted even when input is left unread; callers that need the whole input
    // consumed must check that themselves.
    case Success(r, _) => r
    // Error is the non-backtracking result and Failure the backtracking one; both become
    // exceptions carrying the message and the input position.
    case Error(msg, next) => throw new Exception("error " + msg + "\n" + next.pos.longString)
    case Failure(msg, next) => throw new Exception("failure " + msg + "\n" + next.pos.longString)
  }

  /**
   * Convert a Core expression parse result into a Core AST object
   * @param e value of the parse
   * @return Core expression
   */

  def matchResult(e: ParseResult[Expr]) : Expr = e match {
    case Success(r, _) => r
    case Error(msg, next) => throw new Exception("error " + msg + "\n" + next.pos.longString)
    case Failure(msg, next) => throw new Exception("failure " + msg + "\n" + next.pos.longString)
  }

  /**
   * Convert a LooseCore operator parse result into a LooseCore AST object
   * @param e value of the parse
   * @return LooseCore operator
   */
  def matchResult(e: ParseResult[OpLike]) : OpLike = e match {
    case Success(r, _) => r
    case Error(msg, next) => throw new Exception("error " + msg + "\n" + next.pos.longString)
    case Failure(msg, next) => throw new Exception("failure " + msg + "\n" + next.pos.longString)
  }

  /**
   * Convert a LooseCore identifier parse result into a LooseCore AST object
   * @param e value of the parse
   * @return LooseCore identifier
   */
  def matchResult(e: ParseResult[IdentLike]) : IdentLike = e match {
    case Success(r, _) => r
    case Error(msg, next) => throw new Exception("error " + msg + "\n" + next.pos.longString)
    case Failure(msg, next) => throw new Exception("failure " + msg + "\n" + next.pos.longString)
  }

  /**
   * Convert a LooseCore literal parse result into a LooseCore AST object
   * @param e value of the parse
   * @return LooseCore literal
   */
  def matchResult(e: ParseResult[LitLike]) : LitLike = e match {
    case Success(r, _) => r
    case Error(msg, next) => throw new Exception("error " + msg + "\n" + next.pos.longString)
    case Failure(msg, next) => throw new Exception("failure " + msg + "\n" + next.pos.longString)
  }

  /**
   * Useful function for parsing integer values
   * @return Integer value parser
   */
  def integer : Parser[BigInt]    = "(0|([1-9][0-9]*))".r ^^ (s => BigInt(s))

  /**
   * Useful function for parsing decimal values
   * @return Decimal value parser
   */
  def decimal : Parser[BigDecimal] = "(0|([1-9][0-9]*))\\.([0-9]*)?".r ^^ (s => BigDecimal(s))

  /**
   * Parser for decimal values, converted to rationals
   * @return Rational value parser
   */
  def decimalAsRational : Parser[Rat] = "(0|([1-9][0-9]*))\\.([0-9]*)?".r ^^ (s => Rat(BigDecimal(s)))

  /**
   * Parser for identifiers
   * @return Identifier parser
   */
  def identifier : Parser[String]  =
    ("|" ~> "[^\\|]+".r <~ "|" | "[a-zA-Z_$]\\w*".r)

  /**
   * Parser for Core expressions
   * @return Parser for Core expressions
   */
  def exprParserSmt2 : Parser[Expr]

  /**
   * Parser for LooseCore operators
   * @return Parser for LooseCore operators
   */
  def opLikeParserSmt2 : Parser[OpLike]

  /**
   * Parser for Core type expressions
   * @return Parser for Core type expressions
   */
  def typeExprParserSmt2 : Parser[TypeExpr]

  /**
   * Parser for LooseCore identifiers
   * @return Parser for LooseCore identifiers
   */
  def identLikeParserSmt2 : Parser[IdentLike]

  /**
   * Parser for LooseCore literals
   * @return Parser for LooseCore literals
   */
  def litLikeParserSmt2 : Parser[LitLike]
}
