#!/bin/bash
# Recomputes sources-excluded.txt: the fixed point of the sources that compile (see README).
#   bash tools/fixpoint/fixpoint.sh [--from-current] [--no-mvn]
# env: REPO (default: this checkout), FP_WORK (default /tmp/fixpoint), JOBS_MD (default ../shared/JOBS.md)
set -euo pipefail
export REPO="${REPO:-$(cd "$(dirname "$0")/../.." && pwd)}"
exec python3 "$(dirname "$0")/fixpoint.py" "$@"
