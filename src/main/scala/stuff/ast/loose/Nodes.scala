/*
 * Each trait below mixes into LooseCore and adds one node as a member case class or object, so a
 * node exists only in a printer-parser class that mixes in its trait, and each mixing-in instance
 * has its own node classes. Nodes refer to one another only through the LooseCore kinds (Expr,
 * IdentLike, LitLike, OpLike, TypeExpr), so a node from one trait can hold a node from any other.
 * The binder traits build on BindingNode and IdentTypeDeclNode, so mixing in Let, LetN, Exists or
 * Forall also brings the node they hold.
 */
package stuff.ast.loose

import stuff.utils.Rat

// One trait per node; the SMT2 trait of the same name prints and parses it.

// types
trait BoolTypeNode extends LooseCore { case object BoolType extends BuiltInScalarType }
/**
 * A case object here is one value per mixing-in instance, not one global value.
 */
trait IntTypeNode extends LooseCore { case object IntType extends BuiltInScalarType }
trait RatTypeNode extends LooseCore { case object RatType extends BuiltInScalarType }
/**
 * BvType extends TypeExpr directly, unlike the three types above, so it is not a BuiltInScalarType
 * or a ScalarType.
 */
trait BvTypeNode extends LooseCore { case class BvType(width: BigInt) extends TypeExpr }

// literals
trait BoolLitNode extends LooseCore { case class BoolLit(value: Boolean) extends LitLike }
/**
 * The tests read "(- 7)" as IntLit(-7), so a negative integer is one literal node rather than
 * Uminus around a positive one.
 */
trait IntLitNode extends LooseCore { case class IntLit(value: BigInt) extends LitLike }
/**
 * The value prints as a plain decimal: BvDecLit(255) prints "255".
 */
trait BvDecLitNode extends LooseCore { case class BvDecLit(value: BigInt) extends LitLike }
/**
 * The Rat is kept in lowest terms, so "1.5" reads as RatLit(Rat(3, 2)), and two texts for the same
 * number give equal nodes.
 */
trait RatLitNode extends LooseCore { case class RatLit(value: Rat) extends LitLike }

// identifiers
trait IdentNode extends LooseCore {
  case class Ident(sym: Symbol) extends IdentLike
  /**
   * Wraps the name in a Symbol, so Ident("x") equals Ident(Symbol("x")); a piped name keeps its
   * spaces, as "|x y|" reads as Ident("x y").
   */
  object Ident { def apply(name: String): Ident = Ident(Symbol(name)) }
}
/**
 * The default printer writes FreshIdent(3) as "fresh_3".
 */
trait FreshIdentNode extends LooseCore { case class FreshIdent(v: Int) extends IdentLike }
trait CurrentNode extends LooseCore { case class Current(kid1: IdentLike) extends IdentLike }
trait PreviousNode extends LooseCore { case class Previous(kid1: IdentLike) extends IdentLike }
trait UnrolledIdentNode extends LooseCore {
  /**
   * The number is the one after "@": "|x@3|" reads as UnrolledIdent(Ident("x"), 3).
   */
  case class UnrolledIdent(kid1: IdentLike, param: Int) extends IdentLike
}

// boolean operators
trait NotNode extends LooseCore { case class Not(kid1: Expr) extends OpLike }
/**
 * The two-operand form; "(and a b)" reads as And, while three or more operands read as AndN.
 */
trait AndNode extends LooseCore { case class And(kid1: Expr, kid2: Expr) extends OpLike }
trait OrNode extends LooseCore { case class Or(kid1: Expr, kid2: Expr) extends OpLike }
trait XorNode extends LooseCore { case class Xor(kid1: Expr, kid2: Expr) extends OpLike }
trait ImplNode extends LooseCore { case class Impl(kid1: Expr, kid2: Expr) extends OpLike }
trait IffNode extends LooseCore { case class Iff(kid1: Expr, kid2: Expr) extends OpLike }
trait EqNode extends LooseCore { case class Eq(kid1: Expr, kid2: Expr) extends OpLike }
trait AndNNode extends LooseCore { case class AndN(kids: List[Expr]) extends OpLike }
trait OrNNode extends LooseCore { case class OrN(kids: List[Expr]) extends OpLike }
trait IffNNode extends LooseCore { case class IffN(kids: List[Expr]) extends OpLike }
trait EqNNode extends LooseCore {
  case class EqN(kids: List[Expr]) extends OpLike
  /**
   * Lets a caller list the operands, as EqN(a, b, c), instead of building the List itself; ImplN
   * below does the same.
   */
  object EqN { def apply(kids: Expr*): EqN = EqN(kids.toList) }
}
trait ImplNNode extends LooseCore {
  case class ImplN(kids: List[Expr]) extends OpLike
  object ImplN { def apply(kids: Expr*): ImplN = ImplN(kids.toList) }
}
/**
 * kid1 is the condition, kid2 the value when it holds and kid3 the value otherwise, as in "(ite c
 * 1 2)".
 */
trait IteNode extends LooseCore { case class Ite(kid1: Expr, kid2: Expr, kid3: Expr) extends OpLike }

// binders
trait BindingNode extends LooseCore { case class Binding(kid1: IdentLike, kid2: Expr) extends OpLike }
/**
 * Let holds exactly one binding and LetN a list: "(let ((x 1)) x)" reads as
 * Let(Binding(Ident("x"), IntLit(1)), Ident("x")).
 */
trait LetNode extends BindingNode { case class Let(binding: Binding, kid1: Expr) extends OpLike }
trait LetNNode extends BindingNode { case class LetN(bindings: List[Binding], kid1: Expr) extends OpLike }
trait IdentTypeDeclNode extends LooseCore {
  /**
   * One "(x Int)" pair of a quantifier's declaration list.
   */
  case class IdentTypeDecl(kid1: IdentLike, kid2: TypeExpr) extends OpLike
}
trait ExistsNode extends IdentTypeDeclNode {
  case class Exists(decls: List[IdentTypeDecl], kid1: Expr) extends OpLike
}
trait ForallNode extends IdentTypeDeclNode {
  case class Forall(decls: List[IdentTypeDecl], kid1: Expr) extends OpLike
}
/**
 * The arguments come first and the function second, the reverse of the text: "(f a)" reads as
 * FunCall(List(Ident("a")), Ident("f")).
 */
trait FunCallNode extends LooseCore { case class FunCall(args: List[Expr], ident: IdentLike) extends OpLike }

// arithmetic
trait PlusNode extends LooseCore { case class Plus(kid1: Expr, kid2: Expr) extends OpLike }
trait MinusNode extends LooseCore { case class Minus(kid1: Expr, kid2: Expr) extends OpLike }
/**
 * The one-operand minus; "(- x)" reads as Uminus(Ident("x")) while "(- a b)" is Minus.
 */
trait UminusNode extends LooseCore { case class Uminus(kid1: Expr) extends OpLike }
trait MultNode extends LooseCore { case class Mult(kid1: Expr, kid2: Expr) extends OpLike }
trait DivNode extends LooseCore { case class Div(kid1: Expr, kid2: Expr) extends OpLike }
trait ModNode extends LooseCore { case class Mod(kid1: Expr, kid2: Expr) extends OpLike }
trait SlashDivNode extends LooseCore { case class SlashDiv(kid1: Expr, kid2: Expr) extends OpLike }
trait AbsNode extends LooseCore { case class Abs(kid1: Expr) extends OpLike }
trait ToIntNode extends LooseCore { case class ToInt(kid1: Expr) extends OpLike }
trait ToRatNode extends LooseCore { case class ToRat(kid1: Expr) extends OpLike }
trait IsIntNode extends LooseCore { case class IsInt(kid1: Expr) extends OpLike }
trait LtNode extends LooseCore { case class Lt(kid1: Expr, kid2: Expr) extends OpLike }
trait LeNode extends LooseCore { case class Le(kid1: Expr, kid2: Expr) extends OpLike }
trait GtNode extends LooseCore { case class Gt(kid1: Expr, kid2: Expr) extends OpLike }
trait GeNode extends LooseCore { case class Ge(kid1: Expr, kid2: Expr) extends OpLike }

// bit vectors
trait BvaddNode extends LooseCore { case class Bvadd(kid1: Expr, kid2: Expr) extends OpLike }
trait BvsubNode extends LooseCore { case class Bvsub(kid1: Expr, kid2: Expr) extends OpLike }
trait BvmulNode extends LooseCore { case class Bvmul(kid1: Expr, kid2: Expr) extends OpLike }
trait BvsdivNode extends LooseCore { case class Bvsdiv(kid1: Expr, kid2: Expr) extends OpLike }
trait BvsremNode extends LooseCore { case class Bvsrem(kid1: Expr, kid2: Expr) extends OpLike }
trait BvsmodNode extends LooseCore { case class Bvsmod(kid1: Expr, kid2: Expr) extends OpLike }
trait BvnegNode extends LooseCore { case class Bvneg(kid1: Expr) extends OpLike }
trait BvsltNode extends LooseCore { case class Bvslt(kid1: Expr, kid2: Expr) extends OpLike }
trait BvsleNode extends LooseCore { case class Bvsle(kid1: Expr, kid2: Expr) extends OpLike }
trait BvsgtNode extends LooseCore { case class Bvsgt(kid1: Expr, kid2: Expr) extends OpLike }
trait BvsgeNode extends LooseCore { case class Bvsge(kid1: Expr, kid2: Expr) extends OpLike }

// population counts: the number of true operands, alone or compared with a bound
trait PopCountNode extends LooseCore { case class PopCount(kids: List[Expr]) extends OpLike }
/**
 * The bound n is a plain Int in the text, as the 2 in "( (_ popcounteq 2) a b)".
 */
trait PopCountEqNode extends LooseCore { case class PopCountEq(kids: List[Expr], n: Int) extends OpLike }
trait PopCountNeqNode extends LooseCore { case class PopCountNeq(kids: List[Expr], n: Int) extends OpLike }
trait PopCountLtNode extends LooseCore { case class PopCountLt(kids: List[Expr], n: Int) extends OpLike }
trait PopCountLeNode extends LooseCore { case class PopCountLe(kids: List[Expr], n: Int) extends OpLike }
trait PopCountGtNode extends LooseCore { case class PopCountGt(kids: List[Expr], n: Int) extends OpLike }
trait PopCountGeNode extends LooseCore { case class PopCountGe(kids: List[Expr], n: Int) extends OpLike }
