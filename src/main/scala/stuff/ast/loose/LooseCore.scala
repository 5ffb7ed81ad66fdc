package stuff.ast.loose

/**
 * The kinds of nodes of the loose AST. The node traits add the nodes themselves, each as a member
 * of its own trait, so that a node is there only where its trait is mixed in.
 */
trait LooseCore {
  type TypeExpr = LooseCore.TypeExpr
  type ScalarType = LooseCore.ScalarType
  type BuiltInScalarType = LooseCore.BuiltInScalarType
  type Expr = LooseCore.Expr
  type LitLike = LooseCore.LitLike
  type IdentLike = LooseCore.IdentLike
  type OpLike = LooseCore.OpLike
}

object LooseCore {
  trait TypeExpr
  trait ScalarType extends TypeExpr
  trait BuiltInScalarType extends ScalarType
  trait Expr
  trait LitLike extends Expr
  trait IdentLike extends Expr
  trait OpLike extends Expr
}
