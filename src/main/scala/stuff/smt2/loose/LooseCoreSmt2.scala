package stuff.smt2.loose

/**
 * Printer and parser for every node of the loose AST but the rational literal, whose two
 * forms the concrete classes choose between.
 */
trait LooseCoreSmt2 extends PrintParseSmt2
  with BoolTypeNodeSmt2 with IntTypeNodeSmt2 with RatTypeNodeSmt2 with BvTypeNodeSmt2
  with BoolLitNodeSmt2 with IntLitNodeSmt2 with BvDecLitNodeSmt2
  with IdentNodeSmt2 with FreshIdentNodeSmt2 with CurrentNodeSmt2 with PreviousNodeSmt2
  with UnrolledIdentNodeSmt2
  with NotNodeSmt2 with AndNodeSmt2 with OrNodeSmt2 with XorNodeSmt2 with ImplNodeSmt2
  with IffNodeSmt2 with EqNodeSmt2 with AndNNodeSmt2 with OrNNodeSmt2 with IffNNodeSmt2
  with EqNNodeSmt2 with ImplNNodeSmt2 with IteNodeSmt2
  with BindingNodeSmt2 with LetNodeSmt2 with LetNNodeSmt2
  with IdentTypeDeclNodeSmt2 with ExistsNodeSmt2 with ForallNodeSmt2 with FunCallNodeSmt2
  with PlusNodeSmt2 with MinusNodeSmt2 with UminusNodeSmt2 with MultNodeSmt2 with DivNodeSmt2
  with ModNodeSmt2 with SlashDivNodeSmt2 with AbsNodeSmt2 with ToIntNodeSmt2 with ToRatNodeSmt2
  with IsIntNodeSmt2 with LtNodeSmt2 with LeNodeSmt2 with GtNodeSmt2 with GeNodeSmt2
  with BvaddNodeSmt2 with BvsubNodeSmt2 with BvmulNodeSmt2 with BvsdivNodeSmt2
  with BvsremNodeSmt2 with BvsmodNodeSmt2 with BvnegNodeSmt2 with BvsltNodeSmt2
  with BvsleNodeSmt2 with BvsgtNodeSmt2 with BvsgeNodeSmt2
  with PopCountNodeSmt2 with PopCountEqNodeSmt2 with PopCountNeqNodeSmt2 with PopCountLtNodeSmt2
  with PopCountLeNodeSmt2 with PopCountGtNodeSmt2 with PopCountGeNodeSmt2 {

  def ratLitParserSmt2: Parser[LitLike]

  // Alternatives are tried in order and the first that succeeds is kept, so a form comes before
  // any other that would read a part of it: "1.5" before "1", "(and a b)" before "(f a b)",
  // "(and a b)" before "(and a b c)", "|x@curr|" before "|x|".

  def typeExprParserSmt2: Parser[TypeExpr] =
    boolTypeParserSmt2 | intTypeParserSmt2 | ratTypeParserSmt2 | bvTypeParserSmt2

  def litLikeParserSmt2: Parser[LitLike] = ratLitParserSmt2 | intLitParserSmt2 | boolLitParserSmt2

  def identLikeParserSmt2: Parser[IdentLike] =
    currentParserSmt2 | previousParserSmt2 | unrolledIdentParserSmt2 | identParserSmt2

  def opLikeParserSmt2: Parser[OpLike] = (
    notParserSmt2 | andParserSmt2 | andNParserSmt2 | orParserSmt2 | orNParserSmt2 | xorParserSmt2
    | implParserSmt2 | implNParserSmt2 | iffParserSmt2 | iffNParserSmt2 | eqParserSmt2
    | eqNParserSmt2 | iteParserSmt2 | letParserSmt2 | letNParserSmt2 | forallParserSmt2
    | existsParserSmt2 | plusParserSmt2 | minusParserSmt2 | uminusParserSmt2 | multParserSmt2
    | divParserSmt2 | modParserSmt2 | slashDivParserSmt2 | absParserSmt2 | toIntParserSmt2
    | toRatParserSmt2 | isIntParserSmt2 | ltParserSmt2 | leParserSmt2 | gtParserSmt2 | geParserSmt2
    | bvaddParserSmt2 | bvsubParserSmt2 | bvmulParserSmt2 | bvsdivParserSmt2 | bvsremParserSmt2
    | bvsmodParserSmt2 | bvnegParserSmt2 | bvsltParserSmt2 | bvsleParserSmt2 | bvsgtParserSmt2
    | bvsgeParserSmt2 | popCountParserSmt2 | popCountEqParserSmt2 | popCountNeqParserSmt2
    | popCountLtParserSmt2 | popCountLeParserSmt2 | popCountGtParserSmt2 | popCountGeParserSmt2
    | funCallParserSmt2)

  def exprParserSmt2: Parser[Expr] = litLikeParserSmt2 | identLikeParserSmt2 | opLikeParserSmt2
}
